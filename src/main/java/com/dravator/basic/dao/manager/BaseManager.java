/*
 * Holds the application context and, when given a service interface class, a
 * RetrofitManager-created implementation of it. The context-only constructor leaves service null.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;

public abstract class BaseManager<Service> {

    public Context context;
    public Service service;

    public BaseManager(Context context, Class<Service> aClass) {
        this.context = context.getApplicationContext();
        this.service = RetrofitManager.getInstance().create(aClass);
    }

    public BaseManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
