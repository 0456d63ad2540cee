/*
 * Lets the user crop an image file to a square, rotate it, and write the result back over the same
 * file. initView reads the file named by the path extra and decodes it into a CropImageView,
 * scaling large files down. The confirm view saves the cropped bitmap as JPEG and finishes with
 * result code 1000 and the path in the dstPath extra. The back view finishes without setting a
 * result.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends BaseActivity {


    @Bind(R.id.controller_jiancai_back)
    TextView controllerJiancaiBack;
    @Bind(R.id.controller_jiancai_ok)
    TextView controllerJiancaiOk;
    @Bind(R.id.xuanzhaun_img)
    ImageView xuanzhaun_img;

    private CropImageView mCropView;
    private String imagePath;

    @Override
    public void initView() {
        super.initView();
        getIntent().getStringExtra("id");
        setContentView(R.layout.layout_crop);
        ButterKnife.bind(this);

        mCropView = findViewById(R.id.cropImageView);
        // The crop frame starts at 80 percent of the image and is locked to a 1:1 ratio.
        mCropView.setInitialFrameScale(0.8f);
        mCropView.setCropMode(CropImageView.CropMode.SQUARE);
        imagePath = getIntent().getStringExtra("path");
        File sourceFile = new File(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // downsample files larger than 2 MB
        if (sourceFile.length() > (2048 * 1024)) {
            // Example: a 5 MB file gives 5242880 / 2097152 = 2, so the decoder keeps every second
            // pixel in each direction. Integer division means a file under 4 MB gets 1 and is
            // decoded at full size.
            int scale = (int) sourceFile.length() / (2048 * 1024);
            options.inSampleSize = scale;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        mCropView.setImageBitmap(bitmap);
        if (bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.controller_jiancai_back, R.id.controller_jiancai_ok, R.id.xuanzhaun_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.controller_jiancai_back:
                getActivity().finish();
                break;
            case R.id.controller_jiancai_ok:
                // The cropped bitmap is written to imagePath, the same file that was loaded, so
                // the original image is replaced.
                saveBitmapToPath(mCropView.getCroppedBitmap(), imagePath);
                break;
            case R.id.xuanzhaun_img:
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    private void saveBitmapToPath(Bitmap bitmap, String dstPath) {
        try {
            File dstFile = new File(dstPath);
            if (dstFile.exists())
                dstFile.delete();
            FileOutputStream out = new FileOutputStream(dstFile);
            // Quality 90 out of 100. The output is always JPEG, whatever format the source file
            // had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // the path is returned even if writing failed
        }

        returnToMainActivity(dstPath, 1000);
    }

    private void returnToMainActivity(String dstPath, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("dstPath", dstPath);
        // The result code is 1000 rather than RESULT_OK, so the caller must compare against 1000
        // to detect a saved crop.
        setResult(resultCode, intent);
        finish();
    }

}
