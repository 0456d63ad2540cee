/*
 * Shows the user's sharing QR code, shares a registration link, and saves the QR image to the
 * gallery on a long press. initData calls getData, whose success callback fills the response field
 * and loads the image URL into fenxiangErweima with Glide. The long-press save reads that same
 * response. On a worker thread it downloads the image with returnBitMap and writes it with
 * saveImageToPhotos. Progress reaches the user as toasts through mHandler, which runs on the main
 * thread.
 */
package com.ixvovio.client.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.QrCodeResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class FengXiangActivity extends BaseActivity{

    @Bind(R.id.fenxiang_back)
    ImageView fenxiangBack;
    @Bind(R.id.fenxiang_tv)
    TextView fenxiangTv;
    @Bind(R.id.fenxiang_erweima)
    ImageView fenxiangErweima;

    /**
     * Kept so the cancel item can dismiss the dialog that builder.show returned.
     */
    private AlertDialog alertDialog; //保存图片时的选择框
    /**
     * Null until getData's success callback parses the reply, and the save action does nothing
     * while it is null or marks a failed reply.
     */
    QrCodeResponse response;
    //用于更新界面的handler
    private static final int SAVE_SUCCESS = 0;//保存图片到相册成功
    private static final int SAVE_FAILURE = 1;//保存图片失败
    private static final int SAVE_BEGIN = 2; //开始保存图片
    /**
     * Built during field setup on the main thread, so handleMessage runs there and can show toasts
     * even though the worker thread posts SAVE_BEGIN, SAVE_FAILURE or SAVE_SUCCESS.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    ToastUtils.showShort("开始保存图片...");
                    break;
            }
        }
    };
    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because binding looks up each view in it
        // and throws if one is missing.
        setContentView(R.layout.activity_fenxiang);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        //获取数据
        getData();
        // A long press opens a two-item dialog: item 0 saves the image and item 1 dismisses the
        // dialog.
        fenxiangErweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FengXiangActivity.this);
                builder.setItems(new String[]{"保存", "取消"},new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: // 保存
                                // Tapping save before the request returns, or after a failed
                                // reply, does nothing.
                                if(response != null) {
                                    if (response.isSuccess()) {
                                        //在子线程中将Bitmap保存为图片,并发送到媒体库中
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                                // The download runs here rather than on the main
                                                // thread, where Android rejects network calls.
                                                // saveImageToPhotos reports a null bitmap from a
                                                // failed download as a failure.
                                                Bitmap bitmap  = returnBitMap(response.data.url);
                                                saveImageToPhotos(FengXiangActivity.this, bitmap);
                                            }
                                        }).start();

                                    }
                                }
                                break;
                            case 1: //取消
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                break;
                        }

                    }
                });
                alertDialog = builder.show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({ R.id.fenxiang_back, R.id.fenxiang_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenxiang_back:
                getActivity().finish();
                break;
            case R.id.fenxiang_tv:
                // The user id read from preferences becomes the code parameter of the shared
                // registration link.
                showShare("下载优品汇一起赚钱一起嗨", "批发、拼购加拼团正品任由你来选", SharedPreferencesUtils.getInstance(getActivity()).getString("USERID"));
                break;
        }
    }

    //分享
    private void showShare(String title, String text, String id) {
        // OnekeyShare gathers the title, the text, a bundled image and the link, then shows its
        // share panel over this activity.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //标题
        oks.setTitle(title);
        //内容
        oks.setText(text);
        //Bitmap
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.zuomian));
        //url连接
        oks.setUrl("http://www.shop.example/app/h5/register.html?code=" + id);
        oks.show(FengXiangActivity.this);
    }


    /**
     *
     * @param context 上下文对象
     * @param bitmap  需要保存的Bitmap图片
     */
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        //下载失败时没有图片可保存
        if (bitmap == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // mkdir creates only this one folder level under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!file.exists()) {
            file.mkdir();
        }
        //设置保存参数到文件中
        String photoName = System.currentTimeMillis()+".jpg";
        // The name is the current time in milliseconds plus .jpg, so saves made at different
        // moments go to different files.
        File f = new File(file,photoName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // Quality 100 is the highest JPEG setting. Flush and close write the bytes out before
            // MediaStore reads the file by its path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // insertImage adds the written file to the system image store under photoName. A
            // FileNotFoundException here is reported as a failure and skips the scan broadcast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    f.getAbsolutePath(), photoName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        //通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast for the file's Uri lets the gallery list the new image.
        Uri uri = Uri.fromFile(f);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    //由于要保存到相册中,要从网络中下载到图片
    public final static Bitmap returnBitMap(String url) {
        // Blocking download that must run off the main thread. It returns null when the URL is
        // malformed, the connection fails, or the stream is not a decodable image.
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            conn.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * 获取数据
     */
    private void getData() {
        // No query parameters are sent with this GET.
        Map<String, String> params = new HashMap<>();
        RestClient.sBuilder().url("api/my/qrcode").params(params).loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response1) {
                if (response1 != null) {
                    Gson gson = new Gson();
                    response = gson.fromJson(response1,
                            QrCodeResponse.class);
                    if (response.isSuccess()) {
                        // The image is shown only when the successful reply carries a non-empty
                        // URL; a null or empty url leaves the view unchanged.
                        if (!TextUtils.isEmpty(response.data.url)) {
                            fenxiangErweima.setVisibility(View.VISIBLE);
                            Glide.with(FengXiangActivity.this).load(response.data.url).into(fenxiangErweima);
                        }
                    } else if (response.getCode() == 9000) {
                        // Code 9000 is treated as an expired login: finishActivity is called and
                        // LoginActivity is opened.
                        toast("登录失效，请重新登录");
                        MyApplication.finishActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        toast(response.getMsg());
                    }
                }
            }
        }).error(new IError() {
            // The error and failure callbacks only show a toast and leave response as it was, so
            // saving stays inactive if the code never loaded.
            @Override
            public void OnError(int code, String msg) {
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("链接超时，请重试");
            }
        }).build().get();
    }
}
