/*
 * Groups the per-screen colour settings of the app theme and passes them through Parcel as eleven
 * nested Parcelable objects. Every getter returns a default object when its field is null, but in
 * two ways. personal, channelNav, rft, serve, scene, newsList and lighthouse create their default
 * once and store it. themeColor, footNav, wemedia and topNav build a fresh default on each call
 * and do not keep it. The Parcel constructor must read the fields in the order writeToParcel
 * writes them.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class AppThemeStyle implements Parcelable {

    private ThemeColor themeColor;
    private FootNavFont footNav;
    private PersonalFont personal;
    private ChannelNavFont channelNav;
    private WeMediaFont wemedia;
    private RftFont rft;
    private ServeFont serve;
    private SceneFont scene;
    private NewsListFont newsList;
    private TopNavFont topNav;
    private BgtListFont lighthouse;

    /**
     * The fallback is not assigned to the field. Edits to the returned default are lost, and the
     * next call yields another new object, so use setThemeColor to keep a value.
     */
    public ThemeColor getThemeColor() {
        return null == themeColor ? new ThemeColor() : themeColor;
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
    }

    public FootNavFont getFootNav() {
        return null == footNav ? new FootNavFont() : footNav;
    }

    public void setFootNav(FootNavFont footNav) {
        this.footNav = footNav;
    }

    /**
     * Creates and stores the default on first access. Later calls and edits act on the same
     * instance, and writeToParcel then writes that object instead of null.
     */
    public PersonalFont getPersonal() {
        if (null == personal) {
            personal = new PersonalFont();
        }
        return personal;
    }

    public void setPersonal(PersonalFont personal) {
        this.personal = personal;
    }

    public ChannelNavFont getChannelNav() {
        if (null == channelNav) {
            channelNav = new ChannelNavFont();
        }
        return channelNav;
    }

    public void setChannelNav(ChannelNavFont channelNav) {
        this.channelNav = channelNav;
    }

    public WeMediaFont getWemedia() {
        return null == wemedia ? new WeMediaFont() : wemedia;
    }

    public void setWemedia(WeMediaFont wemedia) {
        this.wemedia = wemedia;
    }

    public RftFont getRft() {
        if (null == rft) {
            rft = new RftFont();
        }
        return rft;
    }

    public void setRft(RftFont rft) {
        this.rft = rft;
    }

    public ServeFont getServe() {
        if (null == serve) {
            serve = new ServeFont();
        }
        return serve;
    }

    public void setServe(ServeFont serve) {
        this.serve = serve;
    }

    public SceneFont getScene() {
        if (null == scene) {
            scene = new SceneFont();
        }
        return scene;
    }

    public void setScene(SceneFont scene) {
        this.scene = scene;
    }

    public NewsListFont getNewsList() {
        if (null == newsList) {
            newsList = new NewsListFont();
        }
        return newsList;
    }

    public void setNewsList(NewsListFont newsList) {
        this.newsList = newsList;
    }

    /**
     * Like getThemeColor, this returns an unstored default, so a parcel written afterwards still
     * carries null for topNav.
     */
    public TopNavFont getTopNav() {
        return null == topNav ? new TopNavFont() : topNav;
    }

    public void setTopNav(TopNavFont topNav) {
        this.topNav = topNav;
    }

    public BgtListFont getLighthouse() {
        if (null == lighthouse) {
            lighthouse = new BgtListFont();
        }
        return lighthouse;
    }

    public void setLighthouse(BgtListFont lighthouse) {
        this.lighthouse = lighthouse;
    }

    public AppThemeStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before each object and writes a null marker for a
        // missing group. readParcelable in the Parcel constructor uses that name with the given
        // class loader.
        dest.writeParcelable(this.themeColor, flags);
        dest.writeParcelable(this.footNav, flags);
        dest.writeParcelable(this.personal, flags);
        dest.writeParcelable(this.channelNav, flags);
        dest.writeParcelable(this.wemedia, flags);
        dest.writeParcelable(this.rft, flags);
        dest.writeParcelable(this.serve, flags);
        dest.writeParcelable(this.scene, flags);
        dest.writeParcelable(this.newsList, flags);
        dest.writeParcelable(this.topNav, flags);
        dest.writeParcelable(this.lighthouse, flags);
    }

    /**
     * A group that was null when written comes back as null. The getters then supply the default
     * for it.
     */
    public AppThemeStyle(Parcel in) {
        this.themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
        this.footNav = in.readParcelable(FootNavFont.class.getClassLoader());
        this.personal = in.readParcelable(PersonalFont.class.getClassLoader());
        this.channelNav = in.readParcelable(ChannelNavFont.class.getClassLoader());
        this.wemedia = in.readParcelable(WeMediaFont.class.getClassLoader());
        this.rft = in.readParcelable(RftFont.class.getClassLoader());
        this.serve = in.readParcelable(ServeFont.class.getClassLoader());
        this.scene = in.readParcelable(SceneFont.class.getClassLoader());
        this.newsList = in.readParcelable(NewsListFont.class.getClassLoader());
        this.topNav = in.readParcelable(TopNavFont.class.getClassLoader());
        this.lighthouse = in.readParcelable(BgtListFont.class.getClassLoader());
    }

    /**
     * Unmarshalling goes through the Parcel constructor above.
     */
    public static final Creator<AppThemeStyle> CREATOR = new Creator<AppThemeStyle>() {
        @Override
        public AppThemeStyle createFromParcel(Parcel source) {
            return new AppThemeStyle(source);
        }

        @Override
        public AppThemeStyle[] newArray(int size) {
            return new AppThemeStyle[size];
        }
    };

}
