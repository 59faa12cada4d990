package net.dravator.jssdk;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int purple_200 = 0x7f060786;
        public static int purple_500 = 0x7f06078a;
        public static int purple_700 = 0x7f06078c;
        public static int teal_200 = 0x7f06084b;
        public static int teal_700 = 0x7f060851;
        public static int white = 0x7f060874;
        public static int black = 0x7f060042;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f1300b6;
    }

    public static final class style {
        private style() {}
        public static int Theme_Android_reflect = 0x7f1402bf;
    }
}
