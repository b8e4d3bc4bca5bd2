package diary.lock;

/**
 * The object c() returns is cast to this type in inject().
 */
public interface SecurityQuestionComponent {
    void inject();
}
