/*
 * Carries one PopDataBean together with a list of them, both given at construction and replaceable
 * through setters. Nothing is checked, so either may be null, and the single bean need not be in
 * the list.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.util.List;

public class FloatEvent {

    private PopDataBean bean;

    private List<PopDataBean> popDataBeans;

    public FloatEvent(PopDataBean bean, List<PopDataBean> popDataBeans) {
        this.bean = bean;
        this.popDataBeans = popDataBeans;
    }

    public PopDataBean getBean() {
        return bean;
    }

    public void setBean(PopDataBean bean) {
        this.bean = bean;
    }

    public List<PopDataBean> getPopDataBeans() {
        return popDataBeans;
    }

    public void setPopDataBeans(List<PopDataBean> popDataBeans) {
        this.popDataBeans = popDataBeans;
    }
}
