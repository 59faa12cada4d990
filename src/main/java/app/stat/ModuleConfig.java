/*
 * A mutable holder for a module's code, group name and channel id, with a copy method so callers
 * can change group and channel without touching a stored instance.
 */
package app.stat;

public class ModuleConfig {
    public String moduleCode;
    public String groupName;
    public String channelId;

    public ModuleConfig(String moduleCode, String groupName, String channelId) {
        this.moduleCode = moduleCode;
        this.groupName = groupName;
        this.channelId = channelId;
    }

    /**
     * Group name and channel id stay null with this constructor.
     */
    public ModuleConfig(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    //    创建出一个ModuleConfig类型的浅拷贝对象并返回
    @Override
    public ModuleConfig clone() {
        // Builds a new object directly instead of calling Object.clone; the strings are shared,
        // which is harmless since String is immutable.
        return new ModuleConfig(moduleCode, groupName, channelId);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "Module{" + "moduleCode='" + moduleCode + '\'' + ", groupName='" + groupName + '\'' + ", channelId='" + channelId + '\'' + '}';
    }
}
