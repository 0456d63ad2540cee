/*
 * Lets the user rate an order item, write a comment and attach one picture, then posts all three
 * to the comments endpoint. Attaching a picture runs as a chain. touXiang asks for permissions,
 * PictureChoice offers camera or gallery, and onActivityResult gets a file path. saveBitMap then
 * compresses that file on a worker thread into toPath, and the handler opens CropActivity. The
 * crop result, arriving with result code 1000, is uploaded, and its reply sets thumb. Publishing
 * checks text, then num, then thumb, so the comment is posted only after a successful upload.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.ui.YunTongLoader;
import com.belvabex.core.util.file.FileUtil;
import com.belvabex.core.util.permisions.PermissionListener;
import com.belvabex.core.util.permisions.Permissions;
import com.belvabex.core.util.permisions.permissionenum.PermissionEnumUtil;
import com.belvabex.core.util.permisions.permissionenum.PermissionResultEnum;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.NoDataBean;
import com.ixvovio.client.bean.PingLunImgBean;
import com.ixvovio.client.util.BitmapUtils;
import com.ixvovio.client.util.ReleasePicturePopWindow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the RatingBar listener in initEvent, so num follows the stars.
 */
public class FaBuPingLunActivity extends BaseActivity implements RatingBar.OnRatingChangeListener {

    @Bind(R.id.fbpl_back)
    ImageView fbplBack;
    @Bind(R.id.fbpl_back_img)
    ImageView fbplBackImg;
    @Bind(R.id.fbpl_back_ratingbar)
    RatingBar fbplBackRatingbar;
    @Bind(R.id.fbpl_back_edit)
    EditText fbplBackEdit;
    @Bind(R.id.fbpl_back_put_img)
    ImageView fbplBackPutImg;
    @Bind(R.id.fbpl_back_fabu)
    TextView fbplBackFabu;
    /**
     * camerPath carries the source picture path from the picker to saveBitMap, and toPath is the
     * folder that compressed copies go into. thumb holds the upload reply's thumb value, which is
     * sent as pic_list. An empty thumb means no picture has been uploaded yet.
     */
    private String camerPath = "", toPath = Environment.getExternalStorageDirectory().getPath() + "/img", thumb = "";
    /**
     * id is the order item id from the intent, or -1 when the extra is absent. num is the rounded
     * star rating, where 0 means not rated.
     */
    private int id = -1, num = 0;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_fabu_pinlun);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", -1);
        String img = getIntent().getStringExtra("img");
        // The preview loads only when an image path was passed. The path is appended to the
        // configured API host and the picture is cropped to 86 by 86.
        if (img != null && !img.equals("")) {
            Picasso.get().load(YunTongConfig.getConfigurations().
                    get(ConfigTyep.API_HOST.name()) + img).resize(86, 86).centerCrop().into(fbplBackImg);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Without this listener num stays 0 and publishing always stops at the rating check.
        fbplBackRatingbar.setOnRatingChangeListener(this);
    }


    @OnClick({R.id.fbpl_back, R.id.fbpl_back_fabu, R.id.fbpl_back_put_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fbpl_back:
                getActivity().finish();
                break;
            case R.id.fbpl_back_fabu:
                // trim makes whitespace-only text count as empty, so it ends in the last else.
                String comment = fbplBackEdit.getText().toString().trim();
                if (comment != null && !comment.equals("")) {
                    // The checks run text, then rating, then picture, and each failure shows its
                    // own toast and stops. For example, with text entered, 3 stars and no upload
                    // yet, the flow reaches the toast asking for a picture.
                    if (num != 0) {
                        // thumb is set only once the cropped picture has been uploaded.
                        if (thumb != null && !thumb.equals("")) {
                            Map<String,String> map = new HashMap<>();
                            // Every form value goes as a string: id 12 with 4 stars gives
                            // orders_product_item_id=12 and star=4.
                            map.put("orders_product_item_id",id+"");
                            map.put("contents",comment);
                            map.put("star",num+"");
                            map.put("pic_list",thumb+"");
                            RestClient.sBuilder().loader(getActivity()).url("api/comments/add").params(map).
                                    success(new ISuccess() {
                                        @Override
                                        public void onSuccess(String response) {
                                            NoDataBean bean = new Gson().fromJson(response,NoDataBean.class);
                                            // Code 0 means saved: result 1000 is set for the
                                            // calling screen before this one finishes. Code 9000
                                            // calls MyApplication.finishActivity and opens
                                            // LoginActivity. Any other code shows the server
                                            // message.
                                            if (bean.getCode() == 0){
                                                toast("评价成功");
                                                setResult(1000);
                                                getActivity().finish();
                                            }else if (bean.getCode() == 9000){
                                                toast("登录失效，请重新登录");
                                                MyApplication.finishActivity();
                                                startActivity(LoginActivity.class);
                                            }else {
                                                toast(bean.getMsg());
                                            }
                                        }
                                    }).error(new IError() {
                                @Override
                                public void OnError(int statusCode, String responseString) {
                                    // error receives an HTTP status and body, which are logged.
                                    // failure receives no arguments, so only a toast is shown.
                                    toast("请求错误");
                                    log(statusCode + ":" + responseString);
                                }
                            }).failure(new IFailure() {
                                @Override
                                public void onFailure() {
                                    toast("请求超时");
                                }
                            }).build().post();
                        } else {
                            toast("请选择图片");
                        }
                    } else {
                        toast("请选择评分");
                    }
                } else {
                    toast("请填写评论内容");
                }
                break;
            case R.id.fbpl_back_put_img:
                touXiang();
                break;
        }
    }


    //拍照获取
    public void touXiang() {
        // Requests the two permissions looked up by codes 2 and 3 in PermissionResultEnum. On
        // success it creates the toPath folder if needed before the picker opens, since the
        // compressed copy is written there.
        Permissions.Houlder.permissions.getPermissions(new String[]{PermissionEnumUtil.getByCode("2", PermissionResultEnum.class).getMsg(),
                PermissionEnumUtil.getByCode("3", PermissionResultEnum.class).getMsg()}, getActivity(), new PermissionListener() {
            @Override
            public void permissionSuccess() {
                File f = new File(toPath);
                if (!f.exists()) {
                    f.mkdir();
                }
                PictureChoice();
            }

            @Override
            public void permissionFail() {
                toast("请打开相机权限！");
            }
        });
    }

    private void PictureChoice() {
        // The popup offers three actions. Camera stores the path returned by
        // BitmapUtils.systemCamera in camerPath for onActivityResult, gallery starts a pick with
        // request code 2000, and cancel only dismisses.
        final ReleasePicturePopWindow pic_Pop = new ReleasePicturePopWindow(getActivity());
        pic_Pop.getRelesePic_PZ().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camerPath = BitmapUtils.systemCamera(getActivity());
                pic_Pop.dismiss();
            }
        });
        pic_Pop.getRelesePic_QX().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pic_Pop.dismiss();
            }
        });
        pic_Pop.getRelesePic_XC().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2000);
                pic_Pop.dismiss();
            }
        });
        View rootView = LayoutInflater.from(getActivity())
                .inflate(R.layout.releasepicture_popwindow_layout, null);
        // Shows the popup at the bottom, horizontally centered, with zero offsets.
        pic_Pop.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //拍照和相册结果集
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three outcomes arrive here. RESULT_OK comes from the gallery (request 2000) or from the
        // camera (any other request code). Result code 1000 comes from CropActivity and carries
        // the cropped file path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getActivity().getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    // camerPath is reset before reading the first row's MediaStore DATA column, so
                    // an empty cursor or a failed query skips compression.
                    camerPath = null;
                    if (c != null) {
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(filePathColumns[0]);
                            camerPath = c.getString(columnIndex);
                        }
                        c.close();
                    }
                    if (camerPath != null) {
                        saveBitMap(camerPath);
                    }
                }
            } else {
                // For the camera, camerPath was already set when the camera was launched, so the
                // photo at that path is compressed.
                if (camerPath != null) {
                    saveBitMap(camerPath);
                }
            }
        }else if (resultCode == 1000){
            // dstPath is the cropped file reported by CropActivity. It is uploaded with type image
            // into the comments path.
            String dstPath = data.getStringExtra("dstPath");
            File file = new File(dstPath);
            Map<String,String> map = new HashMap<>();
            map.put("type","image");
            map.put("path","comments");
            RestClient.sBuilder().loader(getActivity()).url("api/upload").params(map).file(file).
                    success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            PingLunImgBean pingLunImgBean = new Gson().fromJson(response,PingLunImgBean.class);
                            // On code 0 the uploaded picture replaces the put-image icon at 160 by
                            // 160, and thumb is stored, which lets publishing pass its last check.
                            // Codes 9000 and others are handled the same way as in the publish
                            // reply.
                            if (pingLunImgBean.getCode() == 0){
                                toast("上传成功");
                                Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name())+
                                    pingLunImgBean.getData().getSrc()).resize(160, 160).into(fbplBackPutImg);
                                thumb = pingLunImgBean.getData().getThumb();
                            }else if (pingLunImgBean.getCode() == 9000){
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }else {
                                toast(pingLunImgBean.getMsg());
                            }
                        }
                    }).error(new IError() {
                @Override
                public void OnError(int statusCode, String responseString) {
                    toast("请求错误");
                    log(statusCode + ":" + responseString);
                }
            }).failure(new IFailure() {
                @Override
                public void onFailure() {
                    toast("请求超时");
                }
            }).build().up();
        }
    }

    private void saveBitMap(final String camerPath) {
        // The loading indicator starts here and stops in the handler once CropActivity is
        // launched. Decoding and writing run on a new thread.
        YunTongLoader.showLoading(getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取文件对象
                File f = new File(camerPath);
                //把路径变成Bitmap
                Bitmap bitmap = FileUtil.compressImageFromFile(camerPath);
                // The copy keeps the source file name inside toPath, so a/b/x.jpg becomes toPath +
                // "/x.jpg" and replaces an earlier copy of the same name.
                saveBitmapToPath(bitmap, toPath + "/" + f.getName());
                Message msg = new Message();
                msg.obj = toPath + "/" + f.getName();
                // The path goes back through handler, which was created with the activity on the
                // main thread, so CropActivity is started there. msg.what stays 0, which
                // handleMessage checks.
                handler.sendMessage(msg);
            }
        }).start();
    }

    //保存图片到本地
    private void saveBitmapToPath(Bitmap bitmap, String dstPath) {
        // Deletes any existing file at dstPath, then writes the bitmap as JPEG at quality 90. An
        // IOException is caught here, and saveBitMap still sends the path on.
        try {
            File f = new File(dstPath);
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream fos = new FileOutputStream(f);
            //用于保存图片质量的设置,100为不压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
        }
    }

    /**
     * Opens CropActivity with id "2" and the compressed copy's path under request 1000. The crop
     * result comes back to onActivityResult with result code 1000.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Intent intent = new Intent(getActivity(), CropActivity.class);
                intent.putExtra("id", "2");
                intent.putExtra("path", (String) msg.obj);
                startActivityForResult(intent, 1000);
                YunTongLoader.stopLoading();
            }
        }
    };

    /**
     * Rounds the float rating to the nearest int: 3.5 gives 4, 2.4 gives 2, and 0.4 gives 0, which
     * publishing treats as unrated.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onRatingChange(float RatingCount) {
        //评分四舍五入取整
        num = Math.round(RatingCount);
    }
}
