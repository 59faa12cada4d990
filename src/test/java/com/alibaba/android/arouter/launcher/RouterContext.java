package com.alibaba.android.arouter.launcher;

import android.app.Application;

/** ARouter keeps the first Application it is given (ARouter.init runs once per JVM), and opens the screens asked
 *  for without a context from it: a test that follows such a navigation hands ARouter its own application. */
public final class RouterContext {

    private RouterContext() {
    }

    public static void use(Application app) {
        _ARouter.init(app);
    }
}
