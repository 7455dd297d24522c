/*
 * Lets the user choose a new profile picture from the gallery or the camera, shows it, writes it
 * to a PNG in the app's external cache and uploads that file when the title bar's save item is
 * tapped. Camera shots go through openSysCamera, and onActivityResult then sends the capture at
 * imageUri to a 100×100 crop, or decodes it directly when no crop app exists. Gallery picks are
 * decoded from their file path or from their content stream. Each successful decode passes through
 * saveBitmap, which sets picFile, the only input menuListener uploads. The progress dialog opened
 * for the upload closes when the view model's dialogDismissLiveData emits.
 */
package com.news.tigerobo.my.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivitySettingPhotoBinding;
import com.news.tigerobo.my.viewmodel.UserInfoViewModel;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingPhotoActivity extends BaseActivity<ActivitySettingPhotoBinding, UserInfoViewModel> implements
        CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    /**
     * Request code for the camera capture; onActivityResult routes this code to the crop step.
     */
    public static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    public static final int MEDIA_TYPE_IMAGE = 1;
    private Uri fileUri;
    private ImageView ivCaptured;
    /**
     * Static, so it holds the path chosen by the most recent openSysCamera call across instances;
     * from Android 7.0 on, the path only goes into the MediaStore row and the Uri actually used is
     * imageUri.
     */
    public static File tempFile;
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    private static final int REQUEST_IMAGE_SELECT = 200;
    /**
     * Request code for the crop result, also reused by the fallback when no crop activity exists.
     */
    public final static int CROP_PHOTO = 2;
    /**
     * Target the camera writes to and the crop both reads from and overwrites; only openSysCamera
     * sets it.
     */
    private Uri imageUri;
    private Bitmap bitmap;
    /**
     * Cache file written by saveBitmap; it stays null until a picture has been decoded, and
     * menuListener uploads nothing while it is null.
     */
    private File picFile;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_photo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the value last stored under "user_avatar" until the user chooses a new picture.
        ImageLoaderUtils.displayImage(SPUtils.getInstance().getString("user_avatar"), binding.image);
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
        binding.commTitleBar.getMenuView().setText(getString(R.string.save));
        binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.theme_color));
        binding.photoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The permission request is asynchronous, so the pick intent below starts without
                // waiting for the user's answer.
                requestPermisson();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_IMAGE_SELECT);
            }
        });
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                requestPermisson();
                openSysCamera();
            }
        });
        // Asks for storage and camera permissions once when the screen opens, and again on each
        // button press.
        requestPermisson();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Closes the upload dialog shown by menuListener whenever the view model signals
        // dismissal.
        viewModel.dialogDismissLiveData.observe(this,o->{
            dismissDialog();
        });
    }


    /**
     * Requests write storage, read storage and camera in one batch, and the rationale callback
     * resumes the request at once without showing anything. Nothing is done on grant. If any
     * permission is denied with "don't ask again", the app's system settings page opens instead.
     * An ordinary denial asks again at once and shows a short toast, so the prompt repeats until
     * the user grants or permanently denies.
     */
    private void requestPermisson() {
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((context, permissions, executor) -> {
                    executor.execute();
                })
                .onGranted(permissions -> {

                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(SettingPhotoActivity.this, permissions)) {

                        AndPermission.permissionSetting(SettingPhotoActivity.this).execute();
                        return;
                    }
                    requestPermisson();
                    ToastUtils.showShort("拒绝权限将不能正常使用");
                }).start();
    }

    // 打开系统照相程序
    private void openSysCamera() {
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //判断SD卡状态，获取路径做缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //照片文件名
            String fileName;
            // The name has second resolution (yyyy_MM_dd_HH_mm_ss plus .png), so two shots in the
            // same second reuse the same file name in the external storage root.
            String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            fileName = time + ".png";
            tempFile = new File(Environment.getExternalStorageDirectory(), fileName);

            if (sdkInt < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                //android 7.0 及以上通过 MediaStore 获取 content:// 类型的 Uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                // Without write permission the MediaStore insert is skipped and the camera is
                // never launched; the user only sees a toast.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast toast = Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                // Inserts a MediaStore row whose DATA column points at tempFile; the returned
                // content Uri serves as both the camera output and the later crop input.
                Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageUri = uri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }

        // When external storage is not mounted, the intent goes out without EXTRA_OUTPUT and
        // imageUri keeps whatever value it had before.
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result leads to the crop, crop result to decode and save, gallery result to
        // decode and save.
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA:
                if(resultCode == RESULT_OK) {
                    // Hands the capture to the system crop action, asking for a scaled 100×100
                    // output written back over the same imageUri.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("scale", true);
//设置裁剪图片的宽高
                    intent.putExtra("outputX", 100);
                    intent.putExtra("outputY", 100);
//裁剪后的图片Uri路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    try {
                        startActivityForResult(intent, CROP_PHOTO);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the crop action, this re-enters onActivityResult as
                        // if the crop had succeeded, so the uncropped capture at imageUri is
                        // decoded and saved directly.
                        onActivityResult(CROP_PHOTO, RESULT_OK, null);
                    }
                }
                break;
            case CROP_PHOTO:
                if(resultCode == RESULT_OK){
                    try{
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        // Decodes whatever is now stored at imageUri: the cropped image, or the
                        // raw capture in the fallback path.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        if (bitmap != null) {
                            binding.image.setImageBitmap(bitmap);
                            saveBitmap(bitmap);
                            // The save item becomes enabled and fully opaque only when decoding
                            // produced a bitmap; a failed decode leaves it unchanged.
                            binding.commTitleBar.getMenuView().setEnabled(true);
                            binding.commTitleBar.getMenuView().setAlpha(1);
                        }
                    } catch (FileNotFoundException e){
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_IMAGE_SELECT: {
                // Returns early when no result Intent came back.
                if (data == null)
                    return;

                Uri selectedImage = data.getData();
                // Asks the content provider for the DATA column, the absolute file path, where it
                // exposes one.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String picturePath = null;
                // A null cursor, an empty cursor or a missing column leaves picturePath null,
                // which switches decoding to the content stream below.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 halves both sides, so a 4000×3000 photo decodes to 2000×1500, a
                // quarter of the pixels. RGB_565 uses 2 bytes per pixel, so that bitmap takes
                // about 6 MB rather than 12 MB with ARGB_8888.
                options.inSampleSize = 2;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                if (picturePath != null) {
                    bitmap = BitmapFactory.decodeFile(picturePath, options);
                } else {
                    try {
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null, options);
                    } catch (FileNotFoundException e) {
                        // An unreadable Uri counts as a failed decode: nothing is shown or saved.
                        bitmap = null;
                    }
                }
                KLog.e(picturePath);
                // Same success steps as the crop branch, except that the file is written before
                // the preview is updated.
                if (bitmap != null) {
                    saveBitmap(bitmap);
                    binding.image.setImageBitmap(bitmap);
                    binding.commTitleBar.getMenuView().setEnabled(true);
                    binding.commTitleBar.getMenuView().setAlpha(1);
                }
            }
            break;

        }
    }


    @Override
    public void backListener(View v) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // Uploads only after saveBitmap has created a file; tapping save earlier does nothing.
        if (picFile != null) {
            // The dialog is closed through dialogDismissLiveData, which initViewObservable
            // observes.
            showDialog("正在上传");
            viewModel.requestSetUserProfileNetWork(picFile);
        }
    }

    /**
     * Each call writes a new timestamped PNG into the app's external cache directory and replaces
     * picFile. picFile is assigned before the write, so it names the new file even if writing
     * fails; failures are only printed.
     */
    private void saveBitmap(Bitmap bitmap) {
        KLog.e("保存图片");
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        picFile = new File(TigerApplication.getTigerApplication().getExternalCacheDir(), "android_user_avatar" + format.format(new Date()) + ".png");
        try {
            FileOutputStream outputStream = new FileOutputStream(picFile);
            // PNG is lossless, so the quality argument 80 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
            KLog.e("已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
