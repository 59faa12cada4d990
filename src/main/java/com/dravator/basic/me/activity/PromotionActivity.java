/*
 * Shows the user's invite code, a QR code built from a download URL and the invite statistics, and
 * lets the user share a snapshot of the page or save the QR image. initData works out inviteCode,
 * then sends two presenter requests: the app-URL reply triggers showQrCode when it carries a
 * non-empty URL, and the invite-info reply fills the points and count text. Tapping invite
 * captures contentLayout into shareBitmap once and hands it to the share sheet. Long-pressing the
 * QR image renders it, compresses it to JPEG, writes it to the cache directory and asks the media
 * scanner to index it.
 */
package com.dravator.basic.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.BitmapUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.LinkMatcher;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.user.PromotionPresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.me.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.ShareHelper2;

import app.session.UserManager;

@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionWrapper.View {

    public TextView inviteCodeView;
    public ImageView qrCodeImage;
    public TextView pointsView;
    public TextView inviteNumView;
    public ConstraintLayout contentLayout;

    public View backView;
    public View inviteNowView;
    /**
     * Bound to the same id as qrCodeImage, so it is the same ImageView; it is kept separately only
     * to attach the long-click listener.
     */
    public View qrCodeView;

    public String inviteCode;
    public String appUrl;
    public Bitmap qrCodeBitmap;

    /**
     * Captured on the first invite tap and reused afterwards, so later shares show the page as it
     * looked on that first tap.
     */
    public Bitmap shareBitmap;

    private void bindViews(View rootView) {
        inviteCodeView = (TextView) rootView.findViewById(R.id.tv_invite_code);
        qrCodeImage = (ImageView) rootView.findViewById(R.id.iv_qr_code);
        pointsView = (TextView) rootView.findViewById(R.id.tv_earn_points);
        inviteNumView = (TextView) rootView.findViewById(R.id.tv_invite_num);
        contentLayout = (ConstraintLayout) rootView.findViewById(R.id.content_view);

        backView = rootView.findViewById(R.id.iv_back);
        inviteNowView = rootView.findViewById(R.id.tv_invite_now);
        qrCodeView = rootView.findViewById(R.id.iv_qr_code);
        backView.setOnClickListener(this::onBackClick);
        inviteNowView.setOnClickListener(this::onInviteClick);
        qrCodeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveQrCode(view);
                // Returning false leaves the long click unconsumed; the boolean returned by
                // saveQrCode is ignored.
                return false;
            }
        });
    }

    private void onBackClick(View view) {
        handleClick(view);
    }

    private void onInviteClick(View view) {
        handleClick(view);
    }

    @Override
    public void initData() {
        bindViews(floatView);

        ARouter.getInstance().inject(this);
        // The stored invite code is Base64-decoded; when it is empty the phone number stands in,
        // and the same value is sent with the invite-info request below.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMyInviteCode())) {
            inviteCode = Base64Utils.decodeBase64(UserManager.getInstance().getUserInfo().getMyInviteCode());
        } else {
            inviteCode = UserManager.getInstance().getUserInfo().getPhone();
        }
        // The QR code is drawn only in the reply to this request, in handleRequestAppUrlResult.
        presenter.requestAppUrl();

        GetInviteInfoParams getInviteInfoParams = new GetInviteInfoParams();
        getInviteInfoParams.setInviteCode(inviteCode);
        getInviteInfoParams.setUserId(UserManager.getInstance().getUserId());
        presenter.requestInviteInfo(getInviteInfoParams);

    }

    @SuppressLint("StringFormatInvalid")
    private void showQrCode() {
        // The logo chosen by ColorUtils for this activity is passed to createQrCode together with
        // the URL.
        Bitmap qrLogo = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getLogoResId(activity));
        Bitmap bitmap = QrCodeUtils.createQrCode(this,
                appUrl, qrLogo);
        qrCodeBitmap = bitmap;

        // If createQrCode returns null, the image view keeps its layout content while the invite
        // code text below is still set.
        if (bitmap != null) {
            qrCodeImage.setImageBitmap(bitmap);
        }

        // The invite code text is set only here, so it appears only after a non-empty app URL has
        // arrived.
        inviteCodeView.setText(inviteCode);

    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_invite_now) {
            // If getViewCache returns null, nothing is shared, and the next tap tries the capture
            // again.
            if (null == shareBitmap) {
                shareBitmap = BitmapUtils.getViewCache(contentLayout);
            }
            if (null != shareBitmap) {
                ShareInfo info = new ShareInfo();
                info.setType(1006);
                info.bitmap = shareBitmap;
                ShareHelper2.getInstance().showLocalLifePosterSheet(this, info);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_promotion;
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void handleError(boolean getData, String cmd, int errorCode, String msg) {
        // The code is joined to the message without a separator, so 500 and "fail" show as
        // "500fail".
        ToastUtils2.show(errorCode + msg);
    }

    @Override
    public void handleInviteInfo(GetInviteInfoResponse result) {
        // The points text is formatted with the app name and the integral value from the reply.
        pointsView.setText(getString(R.string.invite_friends_to_earn_points, getString(R.string.app_name), result.getIntegral()));
        inviteNumView.setText(getString(R.string.invited_sum, result.getCount(), result.getIntegralCount()));
    }

    @Override
    public void handleRequestAppUrlResult(GetDownloadPageResult result) {
        // appUrl changes only on status 200; on any other status a URL from an earlier reply, if
        // there is one, still drives showQrCode.
        if (result.status == 200) {
            appUrl = result.getUrl();
        }
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        showQrCode();
    }

    @Override
    public void setPresenter(PromotionWrapper.Presenter presenter) {
        this.presenter = (PromotionPresenter) presenter;
    }


    public final String getQrFileName() {
        return "Download-qrCode";
    }

    /**
     * 存储二维码
     */
    public final boolean saveQrCode(View view) {
        // The file name is fixed, so once the file exists every later long press reports success
        // without drawing or writing again.
        File file1 = new File(LinkMatcher.getDiskCacheDir(this), getQrFileName() + ".png");
        if (file1.exists()) {
            ToastUtils2.show("保存成功,请到相册查看");
            return false;
        }

        // Draws the long-pressed view at its laid-out size; Bitmap.createBitmap throws if its
        // width or height is zero.
        Bitmap viewBitmap = createViewBitmap(view);
        File qrFile = compressImage(viewBitmap);
        // compressImage returns the File even when the write failed, so this existence check is
        // where a failed write is caught.
        if (!qrFile.exists()) {
            ToastUtils2.show("保存失败");
            return false;
        }
        /*
            通知系统扫描
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P the file is scanned directly with the image/jpeg MIME type, matching
            // the JPEG data compressImage writes; older versions use the scan broadcast below.
            MediaScannerConnection.scanFile(this,
                    new String[]{qrFile.getPath()},
                    new String[]{"image/jpeg"}, null);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(qrFile.getPath()))));
        }
        ToastUtils2.show("保存成功,请到相册查看");
        // Returns false on every path, including success.
        return false;
    }

    public File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // options tracks the current JPEG quality; the loop lowers it in steps of 10 while the
        // output is over the limit.
        int options = 100;
        // The integer division means up to 21503 bytes still counts as 20 and ends the loop.
        // Traced: qualities 90, 80, …, 10, 0 are tried in turn; if quality 0 is still too large, i
        // becomes -10, quality 0 is written once more and the loop breaks, so the result may still
        // exceed 20 KB.
        while (baos.toByteArray().length / 1024 > 20) { // 循环判断如果压缩后图片是否大于20kb,大于继续压缩
            // 重置baos即清空baos
            baos.reset();
            int i = options - 10;
            // 这里压缩options%，把压缩后的数据存放到baos中
            if (i < 0) {
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                break;
            } else {
                options -= 10;
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }

        }
        // 生成图片
        String fileName = getQrFileName();
        // The same fixed name is used by saveQrCode, so each write replaces the previous file.
        File file = new File(LinkMatcher.getDiskCacheDir(this), fileName + ".png");
        // Write failures are logged and a partial file is removed; the file is returned
        // regardless and may be missing.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 把压缩后的数据baos写入文件
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * Draws the view into an ARGB_8888 bitmap the size of the view; the view must already be laid
     * out.
     */
    public Bitmap createViewBitmap(View v) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        // 存储bitmap到canvas中
        Canvas canvas = new Canvas(bitmap);
        // 调用view的动态生成界面函数
        v.draw(canvas);
        return bitmap;
    }

}
