/*
 * Edits the signed-in user's profile. On start it loads the profile into the form and also loads
 * the list of intro options for the picker. Clicks are routed by view id to pickers, sub-screens,
 * logout or a save request. Avatar and cover images go through a chain: permission check, camera
 * or gallery, compress to a JPEG on a worker thread, a handler message back to the UI thread, the
 * crop screen, and finally an upload chosen by imgType. Server replies with code 9000 close all
 * activities and open the login screen.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.ui.CircleTransformation;
import com.belvabex.core.ui.YunTongLoader;
import com.belvabex.core.util.file.FileUtil;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.belvabex.core.util.permisions.PermissionListener;
import com.belvabex.core.util.permisions.Permissions;
import com.belvabex.core.util.permisions.permissionenum.PermissionEnumUtil;
import com.belvabex.core.util.permisions.permissionenum.PermissionResultEnum;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.IntroBean;
import com.ixvovio.client.bean.NoDataBean;
import com.ixvovio.client.bean.UserMassageBean;
import com.ixvovio.client.dailog.wheel.widget.AddressPickerDialog;
import com.ixvovio.client.util.BitmapUtils;
import com.ixvovio.client.util.ReleasePicturePopWindow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Bound fields are filled by the generated binder during initView. Click handling depends on
 * onViewClicked matching the ids listed in its OnClick annotation.
 */
public class UserMassageActivity extends BaseActivity {

    @Bind(R.id.user_massage_back)
    ImageView userMassageBack;
    @Bind(R.id.user_massage_ok)
    TextView userMassageOk;
    @Bind(R.id.user_massage_touxiang_img)
    ImageView userMassageTouxiangImg;
    @Bind(R.id.user_massage_touxiang)
    LinearLayout userMassageTouxiang;
    @Bind(R.id.user_massage_img_guifan)
    TextView userMassageImgGuifan;
    @Bind(R.id.user_massage_fengmian)
    LinearLayout userMassageFengmian;
    @Bind(R.id.user_massage_fengmian_img)
    ImageView userMassageFengmianImg;
    @Bind(R.id.user_massage_nicheng_name)
    EditText userMassageNichengName;
    @Bind(R.id.user_massage_nicheng)
    LinearLayout userMassageNicheng;
    @Bind(R.id.user_massage_sax_name)
    TextView userMassageSaxName;
    @Bind(R.id.user_massage_sax)
    LinearLayout userMassageSax;
    @Bind(R.id.user_massage_age_name)
    TextView userMassageAgeName;
    @Bind(R.id.user_massage_age)
    LinearLayout userMassageAge;
    @Bind(R.id.user_massage_address_name)
    TextView userMassageAddressName;
    @Bind(R.id.user_massage_address)
    LinearLayout userMassageAddress;
    @Bind(R.id.user_massage_hangye_name)
    TextView userMassageHangyeName;
    @Bind(R.id.user_massage_hangye)
    LinearLayout userMassageHangye;
    @Bind(R.id.user_massage_qianming_name)
    TextView userMassageQianmingName;
    @Bind(R.id.user_massage_qianming)
    LinearLayout userMassageQianming;
    @Bind(R.id.out_login)
    TextView outLogin;
    /**
     * Set by the camera helper before the camera opens, or by the gallery lookup, and read again
     * in onActivityResult. A null value means no usable source image.
     */
    private  String camerPath="";//相机拍裁的文件路径
    /**
     * Compressed copies are written here under the source file's name. touXiang creates the folder
     * once permissions are granted.
     */
    private String toPath= Environment.getExternalStorageDirectory().getPath()+"/img";//裁剪后的文件路径
    /**
     * Starts at -1 and is set just before touXiang runs. The crop result uploads an avatar only
     * when it equals 1; any other value, including -1, takes the cover branch.
     */
    private  int imgType=-1;//上传图片分类  1 头像 2 封面
    private TimePickerView ageTimePickerView;
    private OptionsPickerView<String> saxPickerView,hangyePickerView;//性别、行业弹窗
    private ArrayList<String> saxList;  //性别集合
    private IntroBean.DataEntity introData;//介绍数据
    private ArrayList<String> introStr;//介绍字符集合
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. That
     * lets the worker thread in saveBitMap hand its result back to code that may start activities
     * and touch the UI.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // saveBitMap sends a new Message without setting what, which defaults to 0, so its
            // messages match this test.
            if(msg.what==0){
                Intent in = new Intent(getActivity(), CropActivity.class);
                in.putExtra("id","2");
                in.putExtra("path",(String)msg.obj);
                // Request code 1000 marks the crop request. The crop result is matched later by
                // result code, not request code. The loader started in saveBitMap is stopped here,
                // once the file is ready and the crop screen is opening.
                startActivityForResult(in, 1000);
                YunTongLoader.stopLoading();
            }

        }
    };


    /**
     * ButterKnife.bind has to come after setContentView, because the generated binder looks views
     * up in the inflated layout.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_user_massage);
        ButterKnife.bind(this);
    }

    /**
     * Runs two GET requests with empty parameters: the profile that fills the form, and the intro
     * list that feeds the picker. saxList is built first, so the gender picker never sees a null
     * list.
     */
    @Override
    public void initData() {
        super.initData();
        initSaxList();  //初始化性别
        // 获取个人资料
        RestClient.sBuilder()
                .url("api/my/profile")
                .params(new HashMap<String, String>())
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A null body skips all handling without any toast.
                        if(response!=null){
                            UserMassageBean bean=new Gson().fromJson(response,UserMassageBean.class);
                            if(bean.getCode()==0){
                                // Each field is updated only when the server value is non-null and
                                // non-empty, so an empty field in the reply leaves the layout's
                                // default text in place.
                                if(bean.getData().getAvatar()!=null&&!bean.getData().getAvatar().equals("")){
                                    // The avatar is loaded as given, while the cover below gets
                                    // the configured API host prefixed. This means the avatar
                                    // value is expected to be a full URL and the cover value a
                                    // path relative to that host.
                                    Picasso.get().load(bean.getData().getAvatar()).resize(66,66).transform(new CircleTransformation()).
                                            into(userMassageTouxiangImg);
                                }

                                if(bean.getData().getUsername()!=null&&!bean.getData().getUsername().equals("")) {
                                    userMassageNichengName.setText(bean.getData().getUsername());
                                }


                                if(bean.getData().getCover()!=null&&!bean.getData().getCover().equals("")) {
                                    Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + bean.getData().getCover()).resize(200, 200).centerCrop().into(userMassageFengmianImg);
                                }
                                if(bean.getData().getGender()!=null&&!bean.getData().getGender().equals("")){
                                    userMassageSaxName.setText(bean.getData().getGender());
                                }
                                if(bean.getData().getAge()!=null&&!bean.getData().getAge().equals("")) {
                                    userMassageAgeName.setText(bean.getData().getAge());
                                }
                                if(bean.getData().getAddr()!=null&&!bean.getData().getAddr().equals("")) {
                                    userMassageAddressName.setText(bean.getData().getAddr());
                                }
                                if(bean.getData().getSign()!=null&&!bean.getData().getSign().equals("")) {
                                    userMassageQianmingName.setText(bean.getData().getSign());
                                }
                                if(bean.getData().getIntro()!=null&&!bean.getData().getIntro().equals("")) {
                                    userMassageHangyeName.setText(bean.getData().getIntro());
                                }
                                if(bean.getData().getLevel_txt()!=null&&!bean.getData().getLevel_txt().equals("")) {
                                    userMassageHangyeName.setText(bean.getData().getIntro());
                                }
                            }else   if(bean.getCode()==9000){
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }else{
                                toast(bean.getMsg());
                            }
                        }
                    }
                }).error(new IError() {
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

        // Stores the raw entries in introData and their names in introStr at the same positions.
        // The picker's selected index can then be used directly on both.
        RestClient.sBuilder()
                .url("api/intro/list")
                .params(new HashMap<String, String>())
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if(response!=null){
                            IntroBean bean=new Gson().fromJson(response,IntroBean.class);
                            if(bean.getCode()==0){
                                introStr=new ArrayList<>();
                                introData=bean.getData();
                                // Copies names in list order. An empty list gives an empty picker,
                                // and the null check in onViewClicked only guards against the
                                // request not having finished or having failed.
                                for (int i=0;i<introData.getList().size();i++){
                                    introStr.add(introData.getList().get(i).getName());
                                }
                            }else{
                                toast(bean.getMsg());
                            }
                        }
                    }
                }).error(new IError() {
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

    /**
     * The picker shows these two strings, and the chosen one is written into the gender field and
     * sent as-is on save.
     */
    private void initSaxList() {
        saxList=new ArrayList<>();
        saxList.add("男");
        saxList.add("女");
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }


    /**
     * One handler for every clickable row, switching on the view id. An id bound here with no
     * matching case does nothing.
     */
    @OnClick({R.id.user_massage_ok,R.id.user_massage_fengmian_img, R.id.user_massage_address, R.id.user_massage_age, R.id.user_massage_back, R.id.user_massage_updatepwd, R.id.user_massage_touxiang, R.id.user_massage_fengmian, R.id.user_massage_nicheng, R.id.user_massage_sax, R.id.user_massage_hangye, R.id.user_massage_qianming,R.id.out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_massage_back:
                getActivity().finish();
                break;
            case R.id.user_massage_ok:
                String nickName=userMassageNichengName.getText().toString().trim();
                String age=userMassageAgeName.getText().toString().trim();
                String sex=userMassageSaxName.getText().toString().trim();
                String address=userMassageAddressName.getText().toString().trim();
                String qianMing=userMassageQianmingName.getText().toString().trim();
                String hanYe=userMassageHangyeName.getText().toString().trim();

                // Saving needs all six trimmed texts to be non-empty. Whitespace alone counts as
                // empty because of trim. Images are not part of this request: they are uploaded
                // separately after cropping.
                if(nickName.equals("")||age.equals("")||sex.equals("")||address.equals("")||qianMing.equals("")||hanYe.equals("")){
                    toast("请完善个人信息");
                    return;
                }

                 Map<String,String> map=new HashMap<>();
                 map.put("username",nickName);
                 map.put("gender",sex);
                 map.put("age",age);
                 map.put("addr",address);
                 map.put("sign",qianMing);
                 map.put("intro",hanYe);

                // Posts the form as a string map. Only a code 0 reply closes the screen, so on any
                // error the user keeps the entered values.
                RestClient.sBuilder()
                        .url("api/my/update")
                        .params(map)
                        .loader(getActivity())
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                if(response!=null){
                                    UserMassageBean bean=new Gson().fromJson(response,UserMassageBean.class);
                                    if(bean.getCode()==0){
                                        toast("保存成功");
                                        getActivity().finish();
                                    }else  if(bean.getCode()==9000){
                                        toast("登录失效，请重新登录");
                                        MyApplication.finishActivity();
                                        startActivity(LoginActivity.class);
                                    }else{
                                        toast(bean.getMsg());
                                    }
                                }
                            }
                        }).error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        toast("访问失败");
                    }
                }).failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                }).build().post();
                break;
            case R.id.user_massage_touxiang:
                // imgType must be set before touXiang, because it decides which endpoint the
                // eventual crop result is uploaded to.
                imgType=1;
                touXiang();
                break;
            case R.id.user_massage_fengmian_img:
                imgType=2;
                touXiang();
                break;
            case R.id.user_massage_sax:
                initSaxOptionPickerView();
                break;
            case R.id.user_massage_hangye:
                // The occupation picker reads introData and introStr. Until the intro list request
                // has succeeded, clicks here are ignored.
                if(introData!=null) {
                    initHangyePickerViewOptionPickerView();
                }
                break;
            case R.id.user_massage_age:
                initAgeOptionPickerView();
                break;
            case R.id.user_massage_address:
                AddressPickerDialog dialog =new AddressPickerDialog(getActivity());
                // Preselects a default province and city, given in the same name,code form that
                // the listener receives back.
                dialog.setAddress("北京市,110000","市辖区,110100");
                dialog.setDialogMode(1);
                dialog.show();
                dialog.setAddresskListener(new AddressPickerDialog.OnAddressCListener(){

                    @Override
                    public void onClick(String province, String city, String area) {
                         // Each value is a name,code pair. Index 0 keeps the name, so inputs A,1
                         // and B,2 and C,3 become A-B-C. A value with no comma is kept whole.
                         String s1[]=province.split(",");
                         String s2[]=city.split(",");
                         String s3[]=area.split(",");
                         userMassageAddressName.setText(s1[0]+"-"+s2[0]+"-"+s3[0]);
                    }
                });

                break;
            case R.id.user_massage_qianming:
                // Sends the current signature to the editor under request code 3000. Its reply is
                // matched by result code 3000 in onActivityResult.
                String qianming=userMassageQianmingName.getText().toString().trim();
                Intent intent=new Intent(getActivity(), UserMassageQianMingActivity.class);
                intent.putExtra("sign",qianming);
                startActivityForResult(intent,3000);
                break;
            case R.id.out_login:
                toast("退出登录");
                // Logout stores empty strings under both preference keys rather than removing
                // them, then clears the activity stack and opens the login screen.
                SharedPreferencesUtils.getInstance(getActivity()).saveString(
                        "TOKEN_DOCTOR",
                        "");
                SharedPreferencesUtils.getInstance(getActivity()).saveString(
                        "USERID", "");
                MyApplication.finishActivity();
                startActivity(LoginActivity.class);

                break;
            case R.id.user_massage_updatepwd:
                startActivity(UpdataPassActivity.class);
                break;

        }
    }


    //上传头像或封面
    public void touXiang(){
        // Asks for two permissions looked up by code in PermissionResultEnum. The picture chooser
        // only opens when both are granted.
        Permissions.Houlder.permissions.getPermissions(new String[]{PermissionEnumUtil.getByCode("2", PermissionResultEnum.class).getMsg(),PermissionEnumUtil.getByCode("3", PermissionResultEnum.class).getMsg()}, getActivity(), new PermissionListener() {
            @Override
            public void permissionSuccess() {
                // mkdir creates only the last folder level, so this relies on the external storage
                // root already existing.
                File file=new File(toPath);
                if(!file.exists()){
                    file.mkdir();
                }
                showPictureChoice();
            }
            @Override
            public void permissionFail() {
                toast("请打开相机权限！");
            }
        });
    }
    //选择拍照或相册
    private void showPictureChoice() {
        // Offers three choices: camera, cancel and gallery. Each one dismisses the popup itself
        // once it has acted.
        final ReleasePicturePopWindow picturePopup= new ReleasePicturePopWindow(getActivity());
        picturePopup.getRelesePic_PZ().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拍照
                // The camera helper returns the path the photo will be written to. It must be kept
                // in camerPath, because the camera result carries no path back.
                camerPath = BitmapUtils.systemCamera(getActivity());
                picturePopup.dismiss();
            }
        });
        picturePopup.getRelesePic_QX().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                picturePopup.dismiss();
            }
        });
        picturePopup.getRelesePic_XC().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//相册
                // Request code 2000 marks a gallery pick, which onActivityResult resolves to a
                // file path through MediaStore.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2000);
                picturePopup.dismiss();
            }
        });
        // The inflated layout is only used as an anchor for showAtLocation. The popup is placed at
        // the bottom centre of the window.
        picturePopup.showAtLocation(LayoutInflater.from(getActivity()).inflate(R.layout.releasepicture_popwindow_layout, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Branches first on the result code. RESULT_OK means a camera or gallery image, 1000 means a
     * finished crop, and 3000 means an edited signature. For RESULT_OK, request code 2000 selects
     * the gallery path and any other request code uses the stored camera path.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                if(intent!=null){
                    Uri originalUri = intent.getData();
                    String[] proj = { MediaStore.Images.Media.DATA };
                    // 查询所选图片的文件路径
                    Cursor cursor = getActivity().getContentResolver().query(originalUri, proj, null,
                            null, null);
                    // Reset before the lookup, so an earlier camera path is never reused when the
                    // gallery query finds no row.
                    camerPath = null;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // Reads the DATA column, the file path of the picked image. Content
                            // that has no row here leaves camerPath null, and nothing is
                            // processed.
                            camerPath = cursor.getString(cursor.getColumnIndex(proj[0]));
                        }
                        cursor.close();
                    }
                    if (camerPath != null) {
                        saveBitMap(camerPath);
                    }
                }
            } else {
                // For the camera, the photo path was stored before the camera started. If it is
                // null, the result is ignored.
                if (camerPath != null) {
                    saveBitMap(camerPath);
                }
            }
        }else if (resultCode == 1000) {//裁剪
            // The crop screen returns the cropped file's path under dstPath. Both uploads send
            // that file, and on success they show the same file locally without fetching it again.
            String path=intent.getStringExtra("dstPath");
            final File file=new File(path);

            // A value of 1 uploads to the avatar endpoint. Every other value, including an unset
            // -1, uploads to the cover endpoint.
            if(imgType==1){ //上传头像
                RestClient.sBuilder()
                        .loader(getActivity())
                        .url("api/my/update/avatar")
                        .file(file)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // Upload replies are parsed without a null check, unlike the
                                // profile and save replies.
                                NoDataBean bean=new Gson().fromJson(response,NoDataBean.class);
                                if(bean.getCode()==0){
                                    toast("上传成功");
                                    // Shows the uploaded file with the same size and circle
                                    // transform as the avatar loaded in initData, so the two
                                    // displays match.
                                    Picasso.get().load(file).resize(66,66).transform(new CircleTransformation()).into(userMassageTouxiangImg);

                                }else if(bean.getCode()==9000){
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                }else{
                                    toast(bean.getMsg());
                                }
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                toast("请求错误");
                                log(code+":"+msg);
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                toast("请求超时");
                            }
                        })
                        .build()
                        .up();
            }else{
                RestClient.sBuilder()
                        .loader(getActivity())
                        .url("api/my/update/cover")
                        .file(file)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                NoDataBean bean=new Gson().fromJson(response,NoDataBean.class);
                                if(bean.getCode()==0){
                                    toast("上传成功");
                                    // The local preview is resized to 200 by 200 without the
                                    // centerCrop that initData uses for the server copy.
                                    Picasso.get().load(file).resize(200,200).into(userMassageFengmianImg);
                                }else if(bean.getCode()==9000){
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                }else{
                                    toast(bean.getMsg());
                                }
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                toast("请求错误");
                                log(code+":"+msg);
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                toast("请求超时");
                            }
                        })
                        .build()
                        .up();
            }
        }else if(resultCode==3000){//签名
            // A null sign leaves the current text unchanged.
            String sign=intent.getStringExtra("sign");
            if(sign!=null){
                userMassageQianmingName.setText(sign);
            }
        }
    }
    /**
     * The loader is shown on the calling thread, before the worker starts. Decoding and writing
     * then run off the UI thread, and the handler stops the loader when it opens the crop screen.
     */
    private void saveBitMap(final String path){
        YunTongLoader.showLoading(getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target keeps the source file name, so picking the same file twice writes to
                // the same path.
                String target = toPath + "/" + new File(path).getName();
                Bitmap compressed = FileUtil.compressImageFromFile(path);
                saveBitmapToPath(compressed, target);
                // A new Message has what equal to 0, which is the case the handler acts on. obj
                // carries the written path.
                Message message=new Message();
                message.obj=target;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * Deletes any existing file first, then writes a JPEG at quality 90 to the given path.
     */
    private  void saveBitmapToPath(Bitmap bitmap,String pathName){
        File mediaFile;
        try{
            mediaFile=new File(pathName);
            if(mediaFile.exists()){
                mediaFile.delete();
            }
            FileOutputStream fos=new FileOutputStream(mediaFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG,90,fos);
            fos.flush();
            fos.close();
        }catch (IOException e){

        }
    }
    //年龄选择器
    public void initAgeOptionPickerView() {//条件选择器初始化
        // Only selectedDate is passed to the builder, so the wheel opens on today.
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014,1,23);//起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);//终止时间

        // A picker is built fresh on each click. Its only effect is writing the age computed from
        // the chosen date into the age field.
        ageTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件
                userMassageAgeName.setText(getAge(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");

            }
        }).setDate(selectedDate)
                .setSubCalSize(11)
                .setSubmitColor(Color.parseColor("#6334E6"))
                .setCancelColor(Color.parseColor("#707070"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setContentTextSize(12)
                .build();

        ageTimePickerView.show();

    }
    /**
     * Subtracts calendar years only, ignoring month and day. A birth date in year Y with the
     * current year Y+30 gives 30 even if the birthday has not yet come this year. Any date after
     * now gives 0.
     */
    @SuppressLint("WrongConstant")
    private String getAge(Date date) {//自定义获取年龄方法
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());//当前时间
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);//选择的时间
        return (birth.after(now) ? 0 : now.get(Calendar.YEAR) - birth.get(Calendar.YEAR))+"";
    }
    /**
     * Formats a date as four-digit year, month and day separated by hyphens.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    //性别选择器
    public void initSaxOptionPickerView() {//条件选择器初始化
        // Rebuilt on each click. options1 is the index into saxList, and only the first wheel is
        // filled.
        saxPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                userMassageSaxName.setText(saxList.get(options1));
            }
        })
                .setSubCalSize(13)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#6334E6"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#707070"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setContentTextSize(13)
                .setLineSpacingMultiplier(3)//设置两横线之间的间隔倍数
                .build();

        // Passing nulls for the second and third lists leaves a single wheel, so option2 and
        // options3 carry no meaning here.
        saxPickerView.setNPicker(saxList, null, null);
        saxPickerView.show();
    }


    //职业选择器
    public void initHangyePickerViewOptionPickerView() {//条件选择器初始化
        // options1 indexes introData's list directly. This is valid because introStr was filled
        // from that same list in the same order.
        hangyePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                userMassageHangyeName.setText(introData.getList().get(options1).getName());
                // Keeps the chosen entry's id alongside the displayed name. Its initial value is
                // -1 until a choice is made.
                introId=introData.getList().get(options1).getId();

            }
        })
                .setSubCalSize(13)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#6334E6"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#707070"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setContentTextSize(13)
                .setLineSpacingMultiplier(3)//设置两横线之间的间隔倍数
                .build();

        // Uses introStr as the single wheel. introStr and introData are both set in the same
        // successful intro list reply.
        hangyePickerView.setNPicker(introStr, null, null);
        hangyePickerView.show();
    }
    /**
     * Holds -1 until the occupation picker reports a selection.
     */
    private int introId=-1;
}
