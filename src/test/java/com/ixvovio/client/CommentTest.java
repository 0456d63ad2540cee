/*
 * Covers the list of orders waiting for a comment and the comment screen it opens. Each screen is
 * built from the intent the previous one started, and results flow back through receiveResult. The
 * camera's result leads to CropActivity, the crop result leads to the upload, and the comment
 * screen's own result makes the list drop the row. Waits poll on dialogs, toasts and row counts
 * because each step shows its outcome only after a reply.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.click;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvovio.client.activity.CropActivity;
import com.ixvovio.client.activity.FaBuPingLunActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.util.ReleasePicturePopWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders waiting for a comment, and a comment with rating, text and a cropped, uploaded picture. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** A pull to refresh after the next page (empty here) was asked shows page 1 again. */
    @Test
    public void refreshAfterPagingShowsFirstPage() {
        TestSupport.loginMainUser();
        WaitComentList list = Robolectric.buildActivity(WaitComentList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.pjfjf_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        int n = rows.getAdapter().getItemCount();
        System.out.println(screen(list));
        // the last row is in view, so the next page was asked (getData's loader, then addData's)
        until(() -> ShadowDialog.getShownDialogs().size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // A downward drag from y 10 to 300 at the top of the list is a pull to refresh, which
        // shows a third loading dialog. The row count must then equal the first page's n, with no
        // rows repeated.
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        until(() -> ShadowDialog.getShownDialogs().size() >= 3 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(n, rows.getAdapter().getItemCount());
    }

    /** Comment on a row: each missing part is named; the photo goes through CropActivity and api/upload. */
    @Test
    public void commentWithRatingAndPicture() throws Exception {
        TestSupport.loginMainUser();
        WaitComentList list = Robolectric.buildActivity(WaitComentList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.pjfjf_list);
        until(() -> rows.getChildCount() > 0);
        int n = rows.getAdapter().getItemCount();
        // The first row's comment button starts FaBuPingLunActivity with that order's id extra: 41
        // when the list has two rows, 42 otherwise.
        rows.getChildAt(0).findViewById(R.id.item_order_my_pj_pj).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        FaBuPingLunActivity page = Robolectric.buildActivity(FaBuPingLunActivity.class, open).setup().get();
        assertEquals(n == 2 ? 41 : 42, open.getIntExtra("id", -1));

        // Publishing checks the content first, then the rating, then the picture, so each missing
        // part is named in that order as the earlier ones are filled.
        click(page, R.id.fbpl_back_fabu);
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.fbpl_back_edit)).setText("很甜，下次还买");
        click(page, R.id.fbpl_back_fabu);
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) page.findViewById(R.id.fbpl_back_ratingbar)).getChildAt(4).performClick();
        // Tapping the rating bar's fifth child sets a rating, leaving only the picture missing.
        click(page, R.id.fbpl_back_fabu);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Camera and storage permissions are granted up front so the popup's camera and album
        // choices can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a camera left without a photo is no picture; nor is an album answer with no picture behind it
        click(page, R.id.fbpl_back_put_img);
        ((ReleasePicturePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getRelesePic_PZ().performClick();
        // The toast history is reset after the cancelled camera so the next check can only see a
        // toast raised by that publish tap.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        ShadowToast.reset();
        click(page, R.id.fbpl_back_fabu);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        click(page, R.id.fbpl_back_put_img);
        ((ReleasePicturePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getRelesePic_XC().performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gone.provider/1")));

        click(page, R.id.fbpl_back_put_img);
        ((ReleasePicturePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getRelesePic_PZ().performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        // the camera app writes the photo where EXTRA_OUTPUT points (a FileProvider Uri of this folder)
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 300×200 JPEG is written in the external Pictures folder under the Uri's last path
        // segment, because the camera returns RESULT_OK with no data and the photo is expected in
        // that file.
        try (OutputStream out = new FileOutputStream(new File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()))) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        until(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The photo goes to CropActivity, whose OK button sets the result; handing that result
        // back starts the upload, which ends in the upload-success toast.
        Intent crop = shadowOf(page).getNextStartedActivity();
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.controller_jiancai_ok).performClick();
        shadowOf(page).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // With content, rating and picture all present, publishing finishes the screen with the
        // success toast.
        click(page, R.id.fbpl_back_fabu);
        until(() -> page.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Passing the comment screen's result code back to the list makes it drop the commented
        // row, leaving n − 1.
        shadowOf(list).receiveResult(open, shadowOf(page).getResultCode(), null);
        until(() -> rows.getAdapter().getItemCount() == n - 1);
    }

    /** Delete a row's order (13800000005's seeded order waiting for a comment, kept for this). */
    @Test
    public void deleteRow() {
        // Exactly one row is expected for this account; deleting it shows the delete-success toast
        // and empties the adapter.
        TestSupport.login("13800000005", "123456");
        WaitComentList list = Robolectric.buildActivity(WaitComentList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.pjfjf_list);
        until(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_order_my_pj_delete).performClick();
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
