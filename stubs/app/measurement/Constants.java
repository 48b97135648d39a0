// Stand-in for the analytics SDK's config flags: only the flags this project reads.
package app.measurement;

public final class Constants {
    public static final Flag SPLIT_TASK_SETUP = new Flag("split_task_setup", false);
    public static final Flag BOOLEAN_TEST_FLAG = new Flag("test.boolean_flag", false);
    public static final Flag STRING_TEST_FLAG = new Flag("test.string_flag", "");
    public static final Flag LONG_TEST_FLAG = new Flag("test.long_flag", 0L);
    public static final Flag INT_TEST_FLAG = new Flag("test.int_flag", 0);
    public static final Flag DOUBLE_TEST_FLAG = new Flag("test.double_flag", 0.0);
    public static final Flag ALLOW_LIST = new Flag("allow_list", "");
    public static final Flag SERVICE_URL = new Flag("service_url", "https://measurement.invalid/a");

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** The given value, or the default when it is null. */
        public Object get(Object value) {
            return value != null ? value : defaultValue;
        }
    }
}
