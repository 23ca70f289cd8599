/*
 * Downloads an APK from a given URL into the app's external downloads folder, then opens the
 * system installer for it while a modal progress dialog shows progress. startDownloadFile shows
 * the dialog and starts a worker thread running DownLoadTask, which calls getFileFromServer. That
 * method streams the body to disk and posts progress messages to handler, which updates the dialog
 * and, on success or failure, dismisses it and calls the DownLoadLisener. The context must be an
 * Activity, since several steps cast it. The object should be built on the main thread, where
 * handler binds to that thread's looper.
 */
package com.lanlatro.eighteenfresh.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.jessyan.autosize.AutoSize;

/**
 * 软件版本更新
 */

public class UpdateManager {
    private String url;

    public UpdateManager(Context context, String url, DownLoadLisener lisener) {
        this.context = context;
        this.url = url;
        this.downLoadLisener = lisener;
    }

    /**
     * The name is fixed, so each download overwrites the previous file in the same folder.
     */
    private static final String DownLoad_Apk_Name = "app_parking.apk";
    /**
     * 上下文
     */
    private Context context;


    /**
     * 进度条
     */
    private ProgressDialog progressDialog;


    /**
     * Message codes that the worker thread sends and handler switches on.
     */
    public static final int Download_File_Success = 44;

    public static final int Download_File_Failed = 45;
    public static final int Download_File_Size = 46;
    public static final int Download_Process = 47;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the UpdateManager. All dialog and listener calls happen there, not on the download thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Download_File_Success:
                    progressDialog.dismiss();
                    downLoadLisener.onsDownLoadSuccess();
                    break;
                case Download_File_Failed:
                    progressDialog.dismiss();
                    downLoadLisener.onsDLoadError();
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
                case Download_File_Size:
                    Bundle bundle = msg.getData();
                    int size = bundle.getInt("max");
                    progressDialog.setMax(size);
                    break;
                case Download_Process:
                    bundle = msg.getData();
                    // process is sent in KiB, so the dialog's progress is counted in kilobytes.
                    int process = bundle.getInt("process");
                    progressDialog.setProgress(process);
                    break;
            }
        }
    };
    /**
     * 监听类
     */
    private DownLoadLisener downLoadLisener;
    /**
     * Time of the last back press that showed the exit hint; 0 means there has been none yet.
     */
    private long mExitTime = 0;

    /**
     * Returns null without any network access when external storage is not mounted, and
     * DownLoadTask turns that into a failure message. I/O errors propagate as exceptions.
     */
    public File getFileFromServer(String path, Handler handler) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Asking for identity encoding keeps the body uncompressed, so the bytes read match
            // getContentLength.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Connection", "keep-alive");

            Message message = new Message();
            message.what = Download_File_Size;
            message.setData(new Bundle());
            handler.sendMessage(message);
            InputStream is = conn.getInputStream();
            String unionpayapkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + DownLoad_Apk_Name;
            File file = new File(unionpayapkPath);
            // Any older copy is removed first so the stream writes into a fresh file.
            if (file.exists()) {

                file.delete();

            }

            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;

            //这个是总长度的一部分
            int total = (int) conn.getContentLength() / 30;
            int allprogress = 0;
            int currentprogress = 0;
            while ((len = bis.read(buffer)) != -1) {
                Log.e("getFileFromServer: ", "" + len);
                allprogress += len;
                Log.e("getFileFromServer2: ", "" + allprogress);
                fos.write(buffer, 0, len);
                currentprogress += len;
                if (currentprogress >= total) {
                    message = new Message();
                    message.what = Download_Process;
                    currentprogress = 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("process", allprogress / 1024);
                    message.setData(bundle);
                    handler.sendMessage(message);


                }
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        return null;
    }

    private void installApk(Context context, File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                    file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 下载资源文件
     */
    public void startDownloadFile() {
        // The dialog uses the wrapped context from adjustAutoSize, so its layout follows the
        // AutoSize density.
        progressDialog = new ProgressDialog(adjustAutoSize(context));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        WindowManager.LayoutParams layoutParams = progressDialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width. Integer division comes first, so a 1085 px screen
        // gives 108 * 8 = 864.
        layoutParams.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 10 * 8;
        layoutParams.gravity = Gravity.CENTER;
        progressDialog.getWindow().setAttributes(layoutParams);
        // Outside touches don't close the dialog and onKeyListener consumes the back key. The
        // dialog stays up until the download ends or the user double-presses back.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(onKeyListener);
        progressDialog.show();
        // The download runs off the main thread, and its results come back through handler.
        new Thread(new DownLoadTask()).start();
    }

    /**
     * Returns a wrapper holding its own Resources, built from the given context's assets, metrics
     * and configuration. Every getResources call first re-applies AutoSize's width-based density
     * for a design width of 864 to the Activity, so context must be an Activity.
     */
    public static Context adjustAutoSize(Context context) {
        return new ContextWrapper(context) {
            private Resources mResources;

            {
                Resources res = super.getResources();
                mResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
            }

            @Override
            public Resources getResources() {

                AutoSize.autoConvertDensityBaseOnWidth((Activity) context, 864.0f);
                return mResources;
            }
        };
    }

    /**
     * Runs on the worker thread. Success posts Download_File_Success and then launches the
     * installer at once; a null file or any exception posts Download_File_Failed.
     */
    class DownLoadTask implements Runnable {

        @Override
        public void run() {
            try {

                File file = getFileFromServer(url, handler);
                if (file != null) {
                    handler.sendEmptyMessage(Download_File_Success);
                    //安装
                    installApk(context, file);
                } else {
                    handler.sendEmptyMessage(Download_File_Failed);
                }

            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(Download_File_Failed);
            }
        }
    }


    /**
     * Returns true for every key, so the dialog never handles keys itself. A first back press, or
     * one more than 1500 ms after the last hint, shows the hint and stamps mExitTime. A press 500
     * to 1500 ms after the stamp dismisses the dialog and finishes the Activity. A press within
     * 500 ms is ignored and keeps the old stamp, so presses at 0, 300 and 900 ms finish at 900.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (System.currentTimeMillis() - mExitTime <= 1500 && mExitTime != 0) {


                    if (System.currentTimeMillis() - mExitTime <= 1500 && System.currentTimeMillis() - mExitTime > 500) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        ((Activity) context).finish();
                    }


                } else {
                    Toast.makeText(context, "再按一次退出app", Toast.LENGTH_SHORT).show();
                    //这里判断了下，如果是空就重新拿，如果有的话，直接是属于调用了返回健,说明，他不想下载了
                    mExitTime = System.currentTimeMillis();
                }
            }
            return true;
        }
    };

    /**
     * These callbacks run on handler's thread.
     */
    public interface DownLoadLisener {
        void onstartDownLoad();

        void onsDownLoadSuccess();

        void onsDLoadError();
    }
}
