// Stand-in for CalendarView 1.x's view holder base (com.kizitonwose.calendarview, only 2.x is
// served): holds one day cell's view.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
