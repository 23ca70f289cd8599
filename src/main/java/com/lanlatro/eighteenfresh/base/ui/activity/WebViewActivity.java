/*
 * Hosts an H5 page in a WebView and bridges it to native screens. The to overloads funnel into
 * to2, which packs URL, title and flags into an Intent; initData reads them back, and initView
 * wires the toolbar and cart badge, then calls initWeb, which installs the clients, exposes this
 * activity to scripts as fresh18 and loads the URL. shouldOverrideUrlLoading decides every
 * navigation, while page callbacks keep the title and the mUrlList history. The chrome client
 * chain handles progress, geolocation and file choosing, fed by the activity's result callbacks.
 * Scripts call back in to share, add to cart and open product details.
 */
package com.lanlatro.eighteenfresh.base.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.FreshApplication;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.api.FreshApi;
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity;
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity;
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment;
import com.lanlatro.eighteenfresh.utils.PermissionManager;
import com.lanlatro.eighteenfresh.utils.StringsUtil;
import com.lanlatro.networklibs.http.exception.ApiException;
import com.lanlatro.networklibs.http.rx.CommonSubscriber;
import com.google.gson.Gson;
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description :H5页面
 */
public class WebViewActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Intent extra keys shared by to2, which writes them, and initData, which reads them; renaming
     * one side without the other makes the read fall back to null for strings or false for flags.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HAS_BACK = "hasBack";
    public static final String EXTRA_HAS_CLOSE = "hasClose";
    public static final String EXTRA_SHOWRIGHT = "showRight";
    public static final String EXTRA_IS_FIXED_TITLE = "isFixedTitle";
    public static final String EXTRA_OBJECT = "object";

    /**
     * Shortest entry point: it passes through the chain to(url, null) → to(..., false, false) →
     * to(..., false) → to(..., null, true), so the page opens with no title, no back or close
     * handling, an unfixed title and the right-hand area shown.
     */
    public static void to(Context mContext, String url) {
        to(mContext, url, null);
    }

    public static void to(Context mContext, String url, String title) {
        to(mContext, url, title, false, false);
    }


    public static void to(Context mContext, String url, String title, boolean hasBack, boolean hasClose) {
        to(mContext, url, title, hasBack, hasClose, false);
    }

    /**
     * Passes showRight as true, so every overload that omits showRight ends up showing the
     * right-hand cart area.
     */
    public static void to(Context mContext, String url, String title, boolean hasBack, boolean hasClose, boolean isFixedTitle) {
        to(mContext, url, title, hasBack, hasClose, isFixedTitle, (Serializable) null, true);
    }

    public static void to(Context mContext, String url, String title, boolean hasBack, boolean hasClose, boolean isFixedTitle, boolean showRight) {
        to(mContext, url, title, hasBack, hasClose, isFixedTitle, (Serializable) null, showRight);
    }


    public static void to(Context mContext, String url, String title, boolean hasBack, boolean hasClose, boolean isFixedTitle, Serializable object, Boolean showRight) {
        to2(mContext, url, title, hasBack, hasClose, isFixedTitle, object, showRight);
    }

    /**
     * Starts nothing when url is null or empty, and the caller gets no sign of that. object is
     * typed Object so either extra kind can be attached: the Serializable check runs first, so a
     * type that is both is sent as Serializable, and a type that is neither is dropped without
     * notice.
     */
    private static void to2(Context mContext, String url, String title, boolean hasBack, boolean hasClose, boolean isFixedTitle, Object object, Boolean showRight) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, WebViewActivity.class)
                    .putExtra(WebViewActivity.EXTRA_URL, url)
                    .putExtra(WebViewActivity.EXTRA_TITLE, title)
                    .putExtra(WebViewActivity.EXTRA_HAS_BACK, hasBack)
                    .putExtra(WebViewActivity.EXTRA_HAS_CLOSE, hasClose)
                    .putExtra(WebViewActivity.EXTRA_IS_FIXED_TITLE, isFixedTitle)
                    .putExtra(WebViewActivity.EXTRA_SHOWRIGHT, showRight);

            if (object != null) {
                if (object instanceof Serializable) {
                    intent.putExtra(WebViewActivity.EXTRA_OBJECT, (Serializable) object);
                } else if (object instanceof Parcelable) {
                    intent.putExtra(WebViewActivity.EXTRA_OBJECT, (Parcelable) object);
                }
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * View references are filled in initView and stay null before it, which is why the progress,
     * title and lifecycle code checks them for null.
     */
    WebView mWebView;
    ProgressBar mProgressBar;
    TextView mTitleView;
    /**
     * Launch options read from the Intent in initData; initView and setWebTitle depend on them, so
     * they must be filled before the view is built.
     */
    protected String mUrl;
    protected String mTitle;
    protected boolean hasBack;
    protected boolean hasClose;
    protected boolean showRight;
    protected boolean isFixedTitle;

    /**
     * Badge that shows the cart count held in ShoppingCartFragment.Companion; the add-to-cart
     * callbacks rewrite its text after each successful add.
     */
    private TextView cartnum;

    @Override
    public int getLayoutId() {
        return R.layout.view_web;
    }

    @Override
    public void initViewModel() {

    }

    /**
     * Extras that are missing read as null for the URL and title and as false for every flag.
     */
    @Override
    public void initData() {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        hasBack = getIntent().getBooleanExtra(EXTRA_HAS_BACK, false);
        hasClose = getIntent().getBooleanExtra(EXTRA_HAS_CLOSE, false);
        showRight = getIntent().getBooleanExtra(EXTRA_SHOWRIGHT, false);
        isFixedTitle = getIntent().getBooleanExtra(EXTRA_IS_FIXED_TITLE, false);
        hasClose = false;
    }

    @Override
    public void initView() {
        if (hasClose) {
            View view = findViewById(R.id.close_btn);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WebViewActivity.this.finish();
                }
            });
        }
        // webright is hidden when showRight is false, which is also the value read when the extra
        // is absent, even though the short to overloads pass true.
        if (!showRight) {
            findViewById(R.id.webright).setVisibility(View.GONE);
        }
        // The cart button opens the shopping cart screen on top of this page, so returning from it
        // lands back on the same web content.
        findViewById(R.id.cart_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingcartActivity.Companion.toac(WebViewActivity.this);
            }
        });
        // This second close control finishes the activity whatever hasClose holds.
        findViewById(R.id.colse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.progress_bar);
        mTitleView = findViewById(R.id.title_text);
        // A missing title shows an empty string until the page reports a title of its own through
        // setWebTitle.
        mTitleView.setText(mTitle != null ? mTitle : "");
        initWeb(mWebView, mUrl);
        cartnum = findViewById(R.id.cart_album);
        // The text is set before the zero check, so a hidden badge still holds the current count;
        // with a count of 0 the badge starts out gone.
        cartnum.setText("" + ShoppingCartFragment.Companion.getIncarNumber());
        if (ShoppingCartFragment.Companion.getIncarNumber() == 0) {
            cartnum.setVisibility(View.GONE);
        }
    }

    /**
     * Clients and settings are installed before loadUrl, so the first page already runs with
     * JavaScript, DOM storage and the custom navigation, download and chrome handlers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb(WebView webView, String url) {
        // Clearing the cache including disk files, together with LOAD_NO_CACHE below, means each
        // load is fetched from the network rather than served from stored copies.
        webView.clearCache(true);
        // The chrome client is also kept in mWebChromeClient so that onActivityResult can hand
        // file chooser results back to the same instance.
        webView.setWebChromeClient(mWebChromeClient = new chromeClient());
        webView.setWebViewClient(new WebClient());
        webView.setDownloadListener(new FileDownloadListener());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setGeolocationEnabled(true);
        // Exposes this activity to page scripts under the name fresh18, so scripts can call the
        // @JavascriptInterface methods shareUrl, addToUserCart and toDetail.
        webView.addJavascriptInterface(this, "fresh18");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //自适应http与https
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (url != null) {
            url = url.trim();
            String lowUrl = url.toLowerCase();
            if (!lowUrl.startsWith("http://") && !lowUrl.startsWith("https://")) {
                url = "http://" + url;
            }
        }
        // url is still null here when the Intent carried no URL, and it is passed to loadUrl
        // unchanged in that case.
        loadUrl(webView, url, null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // 解决低版本js交互安全性问题
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    /**
     * With isFixedTitle and a non-empty mTitle the launch title always wins. Otherwise the page
     * title is used unless it is empty or appears inside mUrl, e.g. a page at '.../index.html'
     * that reports 'index.html' is ignored; in those cases the text falls back to mTitle, or to
     * empty when there is none.
     */
    protected void setWebTitle(String webTitle) {
        if (mTitleView != null) {
            if (isFixedTitle && mTitle != null && !mTitle.isEmpty()) {
                mTitleView.setText(mTitle);
            } else {
                //网页标题包含在url中时，不作为标题使用
                if (!TextUtils.isEmpty(webTitle) && !TextUtils.isEmpty(mUrl) && mUrl.contains(webTitle)) {
                    webTitle = null;
                }
                mTitleView.setText((webTitle != null && !webTitle.isEmpty()) ? webTitle
                        : (mTitle != null ? mTitle : ""));
            }
        }
    }

    /**
     * Returns whatever the title bar shows, which may be the launch title rather than the page's
     * own.
     */
    protected String getWebTitle() {
        return mTitleView != null ? mTitleView.getText().toString() : "";
    }

    /**
     * Appends to the navigation history but skips null, empty and a repeat of the last entry.
     * onPageStarted and onPageFinished both call it with the same URL, and this check keeps that
     * to one entry per load. Repeats that are not adjacent, as in A, B, A, are all kept.
     */
    protected void addUrl(String url) {
        if (url != null && !url.isEmpty()) {
            if (mUrlList == null) {
                mUrlList = new ArrayList<>();
            }
            if (mUrlList.isEmpty() || !url.equals(mUrlList.get(mUrlList.size() - 1))) {
                mUrlList.add(url);
            }
        }
    }

    /**
     * Needs at least two entries: with [A, B] it returns A, the page before the current one, and
     * with one entry or none it returns null.
     */
    protected String getPreviousUrl() {
        return (mUrlList != null && mUrlList.size() > 1) ? mUrlList.get(mUrlList.size() - 2) : null;
    }

    /**
     * Extends the file chooser client, so the single instance stored in mWebChromeClient handles
     * progress, titles, geolocation and file selection together.
     */
    class chromeClient extends FileWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                // Below 90 the bar is shown and advanced; at 90 or more it is hidden. For example,
                // 45 shows 45 percent, while 92 hides the bar before the load completes.
                if (newProgress < 90) {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                } else if (mProgressBar.getVisibility() == View.VISIBLE) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setWebTitle(title);
        }
    }

    /**
     * Hands navigation decisions to the activity's overridable method, and refreshes the title and
     * history on both page start and page finish.
     */
    class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return WebViewActivity.this.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        /**
         * Created once, on the first certificate error, and reused after that; show is skipped
         * while the dialog is already visible, so repeated errors do not stack dialogs.
         */
        private AlertDialog mSSLAlertDialog;

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @SuppressLint("WebViewClientOnReceivedSslError")
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            if (handler != null) {
                if (mSSLAlertDialog == null) {
                    mSSLAlertDialog = new AlertDialog.Builder(WebViewActivity.this)
                            .setMessage("当前网站证书不可信，可能是服务器没有配置有效的证书链，是否继续访问？")
                            .setPositiveButton("继续访问", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                    dialog.dismiss();
                                }
                            }).create();
                }
                if (!mSSLAlertDialog.isShowing()) {
                    mSSLAlertDialog.show();
                }
            }
        }

        /**
         * The title read here may still belong to the previous page; onPageFinished sets it again
         * once loading ends.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setWebTitle(view.getTitle());
            addUrl(url);
        }

        /**
         * Runs the activity hook before the superclass, then refreshes the title and history, and
         * hides the progress bar whatever progress value was last reached.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            WebViewActivity.this.onPageFinished(view, url);
            super.onPageFinished(view, url);
            setWebTitle(view.getTitle());
            addUrl(url);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty hook called on every finished load, so subclasses can react without replacing
     * WebClient.
     */
    protected void onPageFinished(WebView webView, String url) {

    }

    /**
     * Headers are passed only when a map is given, such as the Referer map built in
     * shouldOverrideUrlLoading.
     */
    protected void loadUrl(WebView webView, String url, Map<String, String> extraHeaders) {
        if (extraHeaders != null) {
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Always returns true, so the WebView never follows a link on its own: every web load goes
     * through loadUrl here, and other schemes are either handed to another app or dropped.
     */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // tel: links open the dialer with the number filled in rather than placing a call, and are
        // never loaded in the page.
        if (url != null && url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        boolean isHttp = false;
        if (url != null && url.contains("://")) {
            String proto = url.substring(0, url.indexOf("://"));
            if (proto.isEmpty() || !proto.matches("^[A-Za-z0-9]+$")
                    || "http".equals(proto.toLowerCase()) || "https".equals(proto.toLowerCase())) {
                isHttp = true;
            }
        } else {
            isHttp = true;
        }
        if (url != null) {
            String newUrl = url.toLowerCase().trim();
            if (isHttp) {
                // Pages on this payment host get a Referer header: the decoded redirect_url query
                // parameter when present, otherwise the previous page from mUrlList. When neither
                // exists nothing loads at all, and because the method returns true the tap does
                // nothing.
                if (newUrl.startsWith("https://wx.tenpay.com")) {
                    String referer = StringsUtil.getDecodedStr(StringsUtil.getUrlParam(url, "redirect_url"));
                    if (referer == null || referer.isEmpty()) {
                        // 上一网页url
                        referer = getPreviousUrl();
                    }
                    if (referer != null && !referer.isEmpty()) {
                        Map<String, String> extraHeader = new HashMap<>();
                        extraHeader.put("Referer", referer);
                        loadUrl(webView, url, extraHeader);
                    }
                } else {
                    loadUrl(webView, url, null);
                }
            } else if (newUrl.startsWith("weixin://wap/pay?prepayid") ||
                    newUrl.startsWith("alipays://platformapi/startapp") ||
                    newUrl.startsWith("alipayhk://platformapi/startapp")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Navigation history built by addUrl; it is created lazily, so it stays null until the first
     * page starts.
     */
    private List<String> mUrlList;

    // 文件下载/下载管理器
    private class FileDownloadListener implements DownloadListener {

        /**
         * Every download link is handed to an outside browser rather than fetched inside the app.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            openBrowser(url);
        }

        // 打开浏览器
        private void openBrowser(String url) {
            // If no app can handle the link, startActivity throws; the exception is caught and
            // logged, so the user sees nothing happen.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Queues the file with DownloadManager and registers the completion receiver so the
         * finished file can be offered for opening. Any exception, or a null DownloadManager,
         * leaves success false and falls back to openBrowser; otherwise a toast says the download
         * has started.
         */
        private void openDownload(String url, String contentDisposition, String mimetype) {
            boolean success = false;
            try {
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        request.setAllowedOverMetered(true);
                    }
                    request.setVisibleInDownloadsUi(false);
                    request.setAllowedOverRoaming(true);
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                    // The name comes from Content-Disposition or the URL. If its extension maps to
                    // no known MIME type, it is replaced using the server's mimetype, e.g.
                    // 'report' with 'application/pdf' goes through guessFileNameFromMimeType and
                    // becomes 'report.pdf'.
                    String fileName = URLUtils.getFileName(url, contentDisposition);
                    String mimeType = URLUtils.getMimeTypeFromFileName(fileName);
                    if (mimeType == null || mimeType.isEmpty()) {
                        fileName = URLUtils.guessFileNameFromMimeType(fileName, mimetype);
                    } else {
                        request.setMimeType(mimeType);
                    }
                    // Saved into the public Downloads folder under the name worked out above.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    // Registered before enqueue, so a completion broadcast that arrives quickly is
                    // not missed.
                    registerDownloadCompleteReceiver();
                    downloadManager.enqueue(request);
                    success = true;
                }
            } catch (Exception e) {
                // 下载失败时改用浏览器打开
            }
            if (!success) {
                openBrowser(url);
            } else {
                showMsg("正在下载文件");
            }
        }
    }

    // 网页地址工具类
    public static class URLUtils {

        // 附件文件名参数的正则表达式
        private static final Pattern CONTENT_DISPOSITION_PATTERN =
                Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE);

        /**
         * 从附件描述内容中解析文件名
         *
         * @param contentDisposition 附件描述内容
         * @return 附件的文件名 （解析失败返回null）
         */
        private static String parseContentDisposition(String contentDisposition) {
            // Returns group 2, the name without any surrounding quotes: group 1 captures an
            // optional opening quote and \1 requires the same closing one. E.g. 'attachment;
            // filename="a b.pdf"' gives 'a b.pdf', while a header with no 'attachment;' part, such
            // as 'inline; filename=x', gives null.
            try {
                Matcher m = CONTENT_DISPOSITION_PATTERN.matcher(contentDisposition);
                if (m.find()) {
                    return m.group(2);
                }
            } catch (IllegalStateException ex) {
                // This function is defined as returning null when it can't parse the header
            }
            return null;
        }

        /**
         * 根据文件名和MIME类型，猜测真正保存文件名称
         *
         * @param fileName 文件名称
         * @param mimeType MIME类型
         * @return 真实名称
         */
        public static String guessFileNameFromMimeType(String fileName, String mimeType) {
            // Drops the last extension and appends the one derived from mimeType; a type with no
            // mapping that is not text appends nothing, so 'a.bin' becomes 'a'. fileName must not
            // be null, because lastIndexOf is called on it directly.
            String extensionForMimeType = getExtensionFormMimeType(mimeType);
            int index = fileName.lastIndexOf('.');
            String prefix = (index != -1 ? fileName.substring(0, index) : fileName);
            return prefix + extensionForMimeType;
        }

        /**
         * 根据文件名获取MIME类型
         *
         * @param fileName 文件名称
         * @return MIME类型
         */
        public static String getMimeTypeFromFileName(String fileName) {
            // Needs a dot after the first character, so a name without a dot, or one like '.pdf',
            // returns null. Otherwise it returns the type MimeTypeMap gives for the text after the
            // last dot, or null when the map has none.
            if (fileName != null && !fileName.isEmpty()) {
                int index = fileName.lastIndexOf('.');
                if (index > 0) {
                    String extension = fileName.substring(index + 1);
                    if (!extension.isEmpty()) {
                        if (MimeTypeMap.getSingleton().hasExtension(extension)) {
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            if (mimeType != null && !mimeType.isEmpty()) {
                                return mimeType;
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * 根据MIME类型获取文件扩展名
         *
         * @param mimeType MIME类型
         * @return 文件扩展名
         */
        private static String getExtensionFormMimeType(String mimeType) {
            String extension = null;
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = "." + extension;
                }
            }
            if (extension == null) {
                if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    if (mimeType.equalsIgnoreCase("text/html")) {
                        extension = ".html";
                    } else {
                        extension = ".txt";
                    }
                } else {
                    extension = "";
                }
            }
            return extension;
        }

        /**
         * 从Url或ContentDisposition中找出文件名称
         *
         * @param url                地址
         * @param contentDisposition 附件描述
         * @return 文件名称
         */
        private static String getFileName(String url, String contentDisposition) {
            // Tries Content-Disposition first, then the last segment of the decoded URL path with
            // any query removed, and finally the fixed name 'downloadfile'. E.g.
            // '.../f/a%20b.zip?x=1' with no header gives 'a b.zip', while a path ending in '/'
            // gives 'downloadfile'.
            String filename = null;
            if (contentDisposition != null && !contentDisposition.isEmpty()) {
                // 内容描述不为空，获取文件名称
                filename = parseContentDisposition(contentDisposition);
                if (filename != null) {
                    // 截取文件名
                    int index = filename.lastIndexOf('/') + 1;
                    if (index > 0) {
                        filename = filename.substring(index);
                    }
                }
            }
            if (filename == null || filename.isEmpty()) {
                // 不能从内容描述获取文件名称，从url获取
                String decodedUrl = Uri.decode(url);
                if (decodedUrl != null && !decodedUrl.isEmpty()) {
                    // 去掉?后面不部分
                    int queryIndex = decodedUrl.indexOf('?');
                    if (queryIndex > 0) {
                        decodedUrl = decodedUrl.substring(0, queryIndex);
                    }
                    if (!decodedUrl.endsWith("/")) {
                        // 不是/结尾，从url中截取文件名
                        int index = decodedUrl.lastIndexOf('/') + 1;
                        if (index > 0) {
                            filename = decodedUrl.substring(index);
                        }
                    }
                }
            }
            if (filename == null || filename.isEmpty()) {
                // 尝试使用默认文件名
                filename = "downloadfile";
            }
            return filename;
        }
    }

    /**
     * Holds one listener, set by registerReceiver and cleared by unregisterReceiver; broadcasts
     * that arrive while no listener is set are ignored.
     */
    private static class DownloadCompleteReceiver extends BroadcastReceiver {

        public void registerReceiver(Context context, OnDownloadCompleteListener l) {
            mOnDownloadCompleteListener = l;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Registered on the given context, so unregisterReceiver must be called on the same
            // context; the activity does this in onDestroy.
            context.registerReceiver(this, intentFilter);
        }

        public void unregisterReceiver(Context context) {
            mOnDownloadCompleteListener = null;
            context.unregisterReceiver(this);
        }

        private OnDownloadCompleteListener mOnDownloadCompleteListener;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                if (mOnDownloadCompleteListener != null) {
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    if (downloadManager != null) {
                        String mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId);
                        if (TextUtils.isEmpty(mimeType)) {
                            mimeType = "*/*";
                        }
                        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                        // 先将Uri转换为File
                        if (uri != null) {
                            File file = null;
                            try {
                                file = uriToFile(context, uri);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (file != null && file.exists()) {
                                mOnDownloadCompleteListener.onDownloadComplete(context, file, mimeType);
                            }
                        }
                    }
                }
            }
        }

        @Nullable
        private File uriToFile(Context context, Uri uri) {
            if (uri == null) {
                return null;
            }
            String path = null;
            String scheme = uri.getScheme();
            if (scheme == null) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found, so an empty result does
                    // not leak it.
                    cursor.close();
                }
            }
            return path != null ? new File(path) : null;
        }

        public interface OnDownloadCompleteListener {
            void onDownloadComplete(Context context, File file, String mimeType);
        }
    }


    /**
     * Registers at most once per activity; later downloads reuse the same receiver, and its dialog
     * appears once for each completion broadcast it receives.
     */
    private void registerDownloadCompleteReceiver() {
        if (mDownloadCompleteReceiver == null) {
            mDownloadCompleteReceiver = new DownloadCompleteReceiver();
            mDownloadCompleteReceiver.registerReceiver(this, new DownloadCompleteReceiver.OnDownloadCompleteListener() {
                @Override
                public void onDownloadComplete(Context context, File file, String mimeType) {
                    showDialog(context, file, mimeType);
                }

                private void showDialog(Context context, File file, String mimeType) {
                    String filename = file.getName();
                    new AlertDialog.Builder(context).setTitle("下载完成")
                            .setMessage("文件“" + filename + "”下载完成是否前往打开？").setPositiveButton("前往打开", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // 通过FileProvider打开文件
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);

                                        // The authority is the package name plus '.provider'; it
                                        // must match a FileProvider declared for this app, and the
                                        // file must lie under one of that provider's paths.
                                        // Otherwise getUriForFile throws, and the catch below
                                        // shows a toast.
                                        String authority = context.getPackageName() + ".provider";
                                        intent.setDataAndType(FileProvider.getUriForFile(context,
                                                authority, file), mimeType);

                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Grants the receiving app read access to the content Uri;
                                        // without it, the app opening the file could not read it.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(intent);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        showMsg("找不到打开方式，请前往系统文件管理中打开！");
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });
        }
    }

    /**
     * Null until the first queued download registers it; onDestroy unregisters it when it has been
     * set.
     */
    private DownloadCompleteReceiver mDownloadCompleteReceiver;

    /**
     * Called from onDestroy so that the receiver registered for downloads does not outlive the
     * activity.
     */
    private void unregisterDownloadCompleteReceiver() {
        if (mDownloadCompleteReceiver != null) {
            mDownloadCompleteReceiver.unregisterReceiver(this);
        }
    }

    // WebView支持本地文件选择或拍照
    private FileWebChromeClient mWebChromeClient;

    // H5强制访问定位
    private class GeoWebChromeClient extends WebChromeClient implements PermissionManager.OnPermissionGrantListener {

        /**
         * Kept so that a later permission grant can answer the same pending prompt.
         */
        private String origin;
        private GeolocationPermissions.Callback callback;

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            this.origin = origin;
            this.callback = callback;
            // Adds this client as a grant listener on every prompt. When requestPermissions
            // returns true, the prompt is answered at once with allow; otherwise the answer waits
            // for onPermissionGrant. retain is false, so the origin is asked again on its next
            // request.
            getPermissionManager().addOnPermissionGrantListener(this);
            if (getPermissionManager().requestPermissions(123,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                callback.invoke(origin, true, false);
            }
        }

        @Override
        public void onPermissionGrant(int requestCode) {
            // Answers only for the request code used in the prompt above, and only while a prompt
            // is pending.
            if (requestCode == 123 && this.callback != null && this.origin != null) {
                this.callback.invoke(this.origin, true, false);
            }
        }
    }

    // 文件选择
    private class FileWebChromeClient extends GeoWebChromeClient {

        /**
         * mCaptureUri is where a requested camera shot is saved, and serves as the result when the
         * picker returns no data. The two callbacks are the older single-Uri form and the API 21
         * array form.
         */
        private Uri mCaptureUri;
        private ValueCallback<Uri> mUploadMessage;
        private ValueCallback<Uri[]> mUploadMessageApi21;

        /**
         * onActivityResult ignores every other code, so this value must not collide with another
         * request code the activity uses.
         */
        private final static int FILE_CHOOSER_REQUEST_CODE = 22;

        /**
         * Older entry point that does not override anything. Capture is on when the capture hint
         * contains 'camera'. Unlike onShowFileChooser, it does not clear an earlier pending
         * callback first.
         */
        public void openFileChooser(ValueCallback<Uri> mUploadMessage, String acceptType, String capture) {
            this.mUploadMessage = mUploadMessage;
            toChooser(capture != null && capture.toLowerCase().contains("camera"),
                    new String[]{acceptType});
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Any earlier pending callback is answered with null before the new one is stored, so
            // no page request is left waiting.
            clearValueCallback();
            try {
                this.mUploadMessageApi21 = filePathCallback;
                toChooser(fileChooserParams.isCaptureEnabled(),
                        fileChooserParams.getAcceptTypes());
                return true;
            } catch (ActivityNotFoundException ex) {
                // When no chooser could start, the stored callback is dropped and false tells the
                // WebView that no chooser was shown.
                this.mUploadMessageApi21 = null;
            }
            return false;
        }

        /**
         * Called from the activity's onActivityResult. The API 21 callback is served first, and
         * each callback is nulled after use, so a result is delivered only once.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
                return;
            }
            if (this.mUploadMessageApi21 != null) {
                handleResultApi21(this.mUploadMessageApi21, resultCode, intent, this.mCaptureUri);
                this.mUploadMessageApi21 = null;
            } else if (this.mUploadMessage != null) {
                handleResult(this.mUploadMessage, resultCode, intent, this.mCaptureUri);
                this.mUploadMessage = null;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void handleResultApi21(ValueCallback<Uri[]> callback,
                                       int resultCode, Intent data, Uri captureUri) {
            // A cancelled pick reports null. On success, a Uri in the returned data wins over the
            // capture file; with neither, parseResult reads the data Intent. E.g. a camera shot
            // that returns no data gives [mCaptureUri].
            if (callback != null) {
                if (resultCode != Activity.RESULT_OK) {
                    callback.onReceiveValue(null);
                    return;
                }
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        captureUri = uri;
                    }
                }
                if (captureUri != null) {
                    callback.onReceiveValue(new Uri[]{captureUri});
                } else {
                    callback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                }
            }
        }

        /**
         * On success, a returned data Intent supplies getData even when that is null; only a
         * missing Intent falls back to the capture Uri.
         */
        private void handleResult(ValueCallback<Uri> callback, int resultCode, Intent data, Uri captureUri) {
            if (resultCode == Activity.RESULT_OK) {
                Uri result = data != null ? data.getData() : captureUri;
                callback.onReceiveValue(result);
            } else {
                callback.onReceiveValue(null);
            }
        }

        private void clearValueCallback() {
            if (mUploadMessageApi21 != null) {
                mUploadMessageApi21.onReceiveValue(null);
                mUploadMessageApi21 = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

        private void toChooser(boolean capture, String[] acceptTypes) {
            // 检查Camera权限
            if (capture && !getPermissionManager().requestPermissions(new String[]{Manifest.permission.CAMERA})) {
                clearValueCallback();
                return;
            }

            Intent intent = arrayContains(acceptTypes, "image")
                    ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            if (!arrayContains(acceptTypes, "/")) {
                intent.setType("*/*");
            }
            intent = Intent.createChooser(intent, "请选择");
            // Reset on every call so that a capture path from an earlier chooser is never reported
            // for this one.
            mCaptureUri = null;
            if (capture) {
                File path = new File(Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_PICTURES + File.separator);
                // The name follows the pattern IMG_yyyyMMdd_hhmmss.jpg, built from the current
                // time.
                String name = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)) + ".jpg";
                // A file: Uri is handed to the camera as EXTRA_OUTPUT; handleResultApi21 returns
                // this same Uri when the camera gives back no data.
                mCaptureUri = Uri.fromFile(new File(path + File.separator + name));
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
                // EXTRA_INITIAL_INTENTS lists the camera option beside the picker targets inside
                // one chooser.
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent});
            }
            // The activity's onActivityResult receives this result and passes it back to
            // mWebChromeClient under the same request code.
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }

        /**
         * Matches by substring, so 'image' matches 'image/png' and '/' matches any full MIME type;
         * a null array, null value or null entry counts as no match.
         */
        private boolean arrayContains(String[] arr, String value) {
            if (arr != null && value != null) {
                for (String i : arr) {
                    if (i != null && i.contains(value))
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * Created lazily by getPermissionManager; permission results reach it only through
     * onRequestPermissionsResult below.
     */
    private PermissionManager mPermissionManager;

    private PermissionManager getPermissionManager() {
        if (mPermissionManager == null) {
            mPermissionManager = new PermissionManager(this, null);
        }
        return mPermissionManager;
    }

    /**
     * Forwards runtime permission results so the geolocation and camera flows learn of grants;
     * nothing is forwarded while the manager has not yet been created.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionManager != null) {
            mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Forwards every result; the chrome client itself ignores any request code other than its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 文件选择回调
        if (mWebChromeClient != null) {
            mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Resumes the WebView and its JavaScript timers. pauseTimers applies to every WebView in the
     * process, so onPause and onResume must stay paired.
     */
    @Override
    protected void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
        super.onPause();
    }

    /**
     * The download receiver is unregistered before the WebView is destroyed.
     */
    @Override
    protected void onDestroy() {
        unregisterDownloadCompleteReceiver();
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back steps through the page history only when the activity was launched with hasBack;
     * otherwise it closes the activity even when the page could go back.
     */
    @Override
    public void onBackPressed() {
        if (hasBack && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called from page script; type becomes the share request's scene, so it must be one of the
     * share SDK's scene values. The link carries the signed-in user's telephone and userId, so
     * getUserInfo must not be null. The thumbnail is the app logo, encoded by bmpToByteArray.
     */
    @JavascriptInterface
    public void shareUrl(int type) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.share-host.example:8098/#/shop/activity7?inviteTelephone="
                + FreshApplication.Companion.getUserInfo().telephone + "&inviteUserId=" +
                FreshApplication.Companion.getUserInfo().userId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "18°生鲜";
        msg.description = "我已领188红包，分享给你，你点一下就有机会";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = type;
        FreshApplication.Companion.getApi().sendReq(req);
    }

    /**
     * Compresses the bitmap to PNG, where the quality value has no effect, and can recycle the
     * source afterwards, so a caller passing true must not use bmp again. needRecycle is a boxed
     * Boolean, and null would throw on unboxing.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final Boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Adds one unit of a product by posting goodsId and inCarNumber "1" as JSON. On success the
     * returned Integer becomes the shared cart count and the badge text; the loading indicator is
     * dismissed on both success and error.
     */
    @JavascriptInterface
    public void addToUserCart(String goodsid) {
        Map map = new HashMap();
        map.put("goodsId", goodsid);
        map.put("inCarNumber", "1");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        showLoading(this);
        FreshApi.Companion.create().addToUserCart(requestBody)
                .compose(new RxAsyncTransformer<Integer>())
                .subscribeWith(new CommonSubscriber<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        dissmissLoading();
                        showMsg("添加成功");
                        ShoppingCartFragment.Companion.setIncarNumber(integer);
                        cartnum.setText("" + ShoppingCartFragment.Companion.getIncarNumber());
                        // Calls a page function by name, so the page must define
                        // getShoppingCartStatus; 1 reports a successful add and 2, in onError, a
                        // failed one.
                        mWebView.loadUrl("javascript:getShoppingCartStatus(1)");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        dissmissLoading();
                        mWebView.loadUrl("javascript:getShoppingCartStatus(2)");
                    }
                });

    }

    /**
     * Version for items with options: every value is sent as the string given, under the JSON keys
     * shown. Results are reported as in the one-argument version, except that the toast appears
     * after the page is notified.
     */
    @JavascriptInterface
    public void addToUserCart(String goodsid, String incarnumber, String processcontent, String maxnums, String retailprice) {
        Map map = new HashMap();
        map.put("goodsId", goodsid);
        map.put("inCarNumber", incarnumber);
        map.put("processContent", processcontent);
        map.put("maxnums", maxnums);
        map.put("retailPrice", retailprice);
        showLoading(this);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        FreshApi.Companion.create().addToUserCart(requestBody)
                .compose(new RxAsyncTransformer<Integer>())
                .subscribeWith(new CommonSubscriber<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        dissmissLoading();
                        ShoppingCartFragment.Companion.setIncarNumber(integer);
                        cartnum.setText("" + ShoppingCartFragment.Companion.getIncarNumber());
                        mWebView.loadUrl("javascript:getShoppingCartStatus(1)");
                        showMsg("添加成功");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        dissmissLoading();
                        mWebView.loadUrl("javascript:getShoppingCartStatus(2)");
                    }
                });

    }

    /**
     * Opens the native product detail screen for the given goods id on top of this page.
     */
    @JavascriptInterface
    public void toDetail(String goodsid) {
        GoodsDetailActivity.Companion.toac(this, goodsid);
    }
}
