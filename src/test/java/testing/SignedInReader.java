package testing;

import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.rules.ExternalResource;

import app.session.UserManager;

/** A signed-in reader for one test (user u1, 读者小王, 13800000001, as the stand-in's users.json has it, with the user
 *  secret "us" that a sign-in gives), signed out after it. */
public final class SignedInReader extends ExternalResource {

    @Override
    protected void before() {
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone("13800000001");
        user.setUs("u1-session");
        UserManager.getInstance().saveUserInfo(user);
    }

    @Override
    protected void after() {
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }
}
