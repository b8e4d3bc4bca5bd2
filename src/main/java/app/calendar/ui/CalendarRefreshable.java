package app.calendar.ui;

/**
 * Cast target for the component returned by c() in CalendarBaseFragment. refresh() runs at most
 * once per instance.
 */
public interface CalendarRefreshable {
    void refresh();
}
