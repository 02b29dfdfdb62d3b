/*
 * Shows the live wallpaper's setup screen and holds static helpers that open app store, browser
 * and download pages. On creation it wires four controls: apply this wallpaper, open the settings
 * screen, search the store for more, and download the launcher. It also builds a row of
 * recommended apps from two parallel string arrays. The helpers choose a route from a channel id
 * parsed from the string resource R.string.uid. Channel 200 uses Google Play, 201 uses the Amazon
 * store, and any other id falls back to a browser page. downloadFileDirectly only sends a
 * broadcast describing the download and leaves the transfer to its receiver.
 */
package com.evrotia.livewallpaper.setting;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrilia.nextlauncher.liverpaper.constant.Constant;
import com.elrilia.nextlauncher.liverpaper.nextsword.R;
import com.evrotia.livewallpaper.down.DownloadUtil;

public class SettingConfWallpaperActivity extends Activity implements View.OnClickListener {
	
    /**
     * Request code shared by the targeted preview intent and the generic chooser fallback in
     * openWallPaper.
     */
    private int REQUEST_SET_LIVE_WALLPAPER = 0;
	public static final String NEXT_LAUNCHER_PACKAGE = "com.elrilia.nextlauncher";
	public static final String MORE_WALLPAPER_SEARCH = "com.elrilia.nextlauncher.liverpaper";
	
    private LinearLayout mRecommendAppLayout;
    private TextView mGetMore;
	
	/**
	 * Store and web URL prefixes; a package name or search term is appended with no encoding.
	 */
	public static final String AMAZON_APP_SEARCH = "http://www.amazon.com/gp/mas/dl/android?s=";
	public static final String AMAZON_APP_DETAIL = "http://www.amazon.com/gp/mas/dl/android?p=";
	public static final String APP_SEARCH = "https://play.google.com/store/search?q=";
	public static final String APP_DETAIL = "market://details?id=";
	public static final String BROWSER_APP_DETAIL = "https://play.google.com/store/apps/details?id=";
	/**
	 * Channel ids that getChannelId results are compared against; 200 is also its fallback when
	 * the uid string is not a number.
	 */
	private static final int CHANEL_ID = 200;
	private static final int AMAZON_CHANEL_ID = 201;
	/**
	 * Store packages used both to pin intents to one store and to test, in isMarketExist, whether
	 * that store is installed.
	 */
	private static final String GOOGLE_PACKAGE = "com.android.vending";
	private static final String AMAZON_PACKAGE = "com.amazon.venezia";
	
	public static final String FINISH_SETTING = "finishSetting";
	
	private Button mBtnOpen;
	private Button mBtnSetting;
	private LinearLayout mDownloadLayout;
	
	private TextView mDownloadTx;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initComponent, because every findViewById there looks up
		// views in it.
		setContentView(R.layout.setting_conf);
		initComponent();
	}
	
	private void initComponent() {
		mBtnOpen = (Button) findViewById(R.id.sett_conf_open_btn_id);
		mBtnSetting = (Button) findViewById(R.id.sett_conf_setting_id);
		mRecommendAppLayout = (LinearLayout) findViewById(R.id.sett_conf_more_ly_id);
		mGetMore = (TextView)findViewById(R.id.sett_conf_get_more_id);
		
		// The whole download row is the click target, not only its text.
		mDownloadLayout = (LinearLayout) findViewById(R.id.sett_conf_download_id);
		mDownloadTx = (TextView) findViewById(R.id.sett_conf_download_tx_id);
		
		
		mBtnOpen.setOnClickListener(this);
		mBtnSetting.setOnClickListener(this);
		mGetMore.setOnClickListener(this);
		mDownloadLayout.setOnClickListener(this);
		
		initRecommendAppLayout();
        
		initText();
	}
	
	private void initText() {
		// A trial-type launcher gets the "free" download label; every other type gets the plain
		// label.
		int launcherType = DownloadUtil.getLauncherType(getApplicationContext());
		
		mDownloadTx.setText(launcherType == Constant.NEXT_LAUNCHER_TRIAL_TYPE
				? R.string.down_load_nextlauncher_free : R.string.down_load_nextlauncher);
	}
	
	/**
	 * Extra keys for the download-start broadcast built in downloadFileDirectly.
	 */
	public static final String DOWNLOAD_TASK_ID_KEY = "download_task_id_key";
    public static final String DOWNLOAD_FILE_NAME_KEY = "download_file_name_key";
    public static final String DOWNLOAD_URL_KEY = "download_url_key";
    public static final String DOWNLOAD_SAVE_FILE_PATH_KEY = "download_save_file_path_key";
    public static final String DOWNLOAD_ALREADY_PERCENT_KEY = "download_already_percent_key";
    public static final String DOWNLOAD_PACKAGE_NAME_KEY = "download_package_name_key";

    /**
     * Evaluated once when the class loads; each saved file path is this directory plus the trimmed
     * file name.
     */
    private static final String DOWNLOAD_DIRECTORY_PATH = Environment.getExternalStorageDirectory() + "/NextLauncher_Data/download/";
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sett_conf_open_btn_id:
			openWallPaper("com.elrilia.nextlauncher.liverpaper.nextsword", "com.elrilia.nextlauncher.liverpaper.nextsword.SwordLiveWallpaperService");
			// The screen closes right after the wallpaper picker is launched.
			finish();
			break;
		case R.id.sett_conf_setting_id:
			settingWallPaper();
			break;
		case R.id.sett_conf_get_more_id:
			getMore();
			break;
		case R.id.sett_conf_download_id:
			downLoadLauncher();
			break;
		default:
			break;
		}
	}
	
	private void downLoadLauncher() {
		DownloadUtil.forwardToDownloadLauncher(getApplicationContext());
	}
	
	private void getMore(){
		gotoMarketSearch(SettingConfWallpaperActivity.this, MORE_WALLPAPER_SEARCH);
	}
	
	/**
	 * Opens the system preview for this one wallpaper service; if no activity handles that action,
	 * it falls back to the generic live wallpaper chooser.
	 */
	private void openWallPaper(String packageName ,String serviceName){
		try {
			ComponentName componentName = new ComponentName(packageName, serviceName);
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
			startActivityForResult(intent, REQUEST_SET_LIVE_WALLPAPER);
		} catch (android.content.ActivityNotFoundException exception) {
			// fall back to the generic live wallpaper chooser
			try {
			startActivityForResult(new Intent(
					WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER),
					REQUEST_SET_LIVE_WALLPAPER);
			} catch (android.content.ActivityNotFoundException exception1) {
				// no chooser available either; ignore
			}
		}
	}
	
	private void settingWallPaper() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), WallpaperSettingActivity.class);
        startActivity(intent);
	}
	
    /**
     * One listener shared by every recommended item; it reads the package name from the view tag
     * set in initRecommendAppLayout and passes a null url, so non-store channels end at the
     * browser details page.
     */
    private View.OnClickListener mOnAppClickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            String pkgName = (String)v.getTag();
            gotoDownloadApp(getApplicationContext(), pkgName, null ,null);
        }
    };
	
    /**
     * app_icon_id and app_pkg_name are parallel arrays: entry i pairs a drawable name with a
     * package, so the package array needs at least as many entries as the icon array.
     */
    private void initRecommendAppLayout() {
        String[] appIconIdArray = getResources().getStringArray(R.array.app_icon_id);
        String[] appPkgNameArray = getResources().getStringArray(R.array.app_pkg_name);
        
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        
        String packageName = getPackageName();
        for (int i = 0; i < appIconIdArray.length; i++) {
            // Icons are given as drawable names in the array and resolved to ids at runtime.
            int iconId = getResources().getIdentifier(appIconIdArray[i], "drawable", packageName);
            
            String pkgName = appPkgNameArray[i];
            
            // Inflated with no parent, so its layout params come only from the addView call below.
            FrameLayout layout = (FrameLayout)layoutInflater.inflate(R.layout.recommend_app_grid_item, null);
            
            ImageView imageView = (ImageView)layout.findViewById(R.id.appImageView);
            imageView.setImageResource(iconId);
            
            ImageView fakeImageView = (ImageView)layout.findViewById(R.id.fakeImageView);
            fakeImageView.setImageResource(iconId);
            
            FrameLayout iconLayout = (FrameLayout)layout.findViewById(R.id.clickLayout);
            // The tag carries the package name to mOnAppClickListener.
            iconLayout.setTag(pkgName);
            iconLayout.setOnClickListener(mOnAppClickListener);
            
            // Every item gets weight 1 and a 12-pixel left margin, so the items share the row's
            // width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            lp.leftMargin = 12;
            lp.weight = 1.0f;
            
            mRecommendAppLayout.addView(layout, lp);
        }
        
    }
    
	/**
	 * Process-wide counter that supplies download task ids across all calls.
	 */
	private static int sDownloadId = 0;
	/**
	 * Checks run in this order: no active connection shows a toast and stops; a store channel
	 * opens the store details page; otherwise a null url opens the web details page, and a
	 * non-null url only checks that external storage is mounted.
	 */
	public static void gotoDownloadApp(Context context, String packageName, String url, String filePathApk) {
		// 网络不可用,返回
		if (!isNetworkOK(context)) {
			Toast.makeText(context, R.string.networkunavailible, Toast.LENGTH_SHORT).show();
			return;
		}

		// Google或Amazon渠道，直接去应用市场的详细页面
		if (getChannelId(context) == CHANEL_ID) {
			gotoMarketDetail(context, packageName);
			return;
		} else if (getChannelId(context) == AMAZON_CHANEL_ID) {
			gotoMarketDetail(context, packageName);
			return;
		}

		if (url != null) {
			if (!isCanUseSdCard()) {
				Toast.makeText(context, R.string.sdcard_cannot_use, Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			// 在浏览器中打开应用的下载页面
			String downloadPageUrl = BROWSER_APP_DETAIL + packageName;
			gotoBrowser(context, downloadPageUrl);
		}
	}
	
	/**
	 * Mirrors gotoMarketDetail but opens a search for the given term; it toasts an install hint
	 * when the channel's store app is absent.
	 */
	public static void gotoMarketSearch(Context context, String packageName) {
		if (isMarketExist(context)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (getChannelId(context) == AMAZON_CHANEL_ID) {
				intent.setPackage(AMAZON_PACKAGE);
                intent.setData(Uri.parse(AMAZON_APP_SEARCH + packageName));
			} else {
				intent.setPackage(GOOGLE_PACKAGE);
				intent.setData(Uri.parse(APP_SEARCH + packageName));
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (android.content.ActivityNotFoundException e) {
				Toast.makeText(context, R.string.mark_cannot_use, Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			if (getChannelId(context) == AMAZON_CHANEL_ID) {
				Toast.makeText(context, R.string.install_amasonmarket_tips, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, R.string.install_google_play, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * True only when an active network exists and reports connected; a null context or a missing
	 * service gives false.
	 */
	public static boolean isNetworkOK(Context context) {
		if (context == null) {
			return false;
		}

		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * For example, a uid of "201" gives the Amazon channel, while a non-numeric uid is logged and
	 * falls back to 200.
	 */
	public static int getChannelId(Context context) {
		String uid = getUid(context);

		int result = CHANEL_ID;
		try {
			result = Integer.parseInt(uid);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getUid(Context context) {

		return context.getString(R.string.uid);
	}
	
	/**
	 * <br>
	 * 功能简述: 根据包名打开应用市场中相关app的详细页面 <br>
	 * 功能详细描述: 直接跳转到mark中app详细页面，此mark有可能不可用
	 */
	public static boolean gotoMarketDetail(Context context, String packageName) {
		// Returns true only when startActivity returned without throwing; a missing store gives a
		// channel-specific toast and false.
		boolean state = false;
		if (isMarketExist(context)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (getChannelId(context) == AMAZON_CHANEL_ID) {
				intent.setPackage(AMAZON_PACKAGE);
				intent.setData(Uri.parse(AMAZON_APP_DETAIL + packageName));
			} else {
				intent.setPackage(GOOGLE_PACKAGE);
				intent.setData(Uri.parse(APP_DETAIL + packageName));
			}
			// NEW_TASK is required because the context may not be an Activity, as with the
			// application context passed from mOnAppClickListener.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
				state = true;
			} catch (android.content.ActivityNotFoundException e) {
				Toast.makeText(context, R.string.mark_cannot_use, Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (getChannelId(context) == AMAZON_CHANEL_ID) {
				Toast.makeText(context, R.string.install_amasonmarket_tips, Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(context, R.string.install_playmarket_tips, Toast.LENGTH_SHORT)
						.show();
			}
		}
		return state;
	}
	
	/**
	 * <br>
	 * 功能简述: 判断marker是否存在 <br>
	 * 功能详细描述: Amazon Store和Google Play
	 */
	public static boolean isMarketExist(Context context) {
		// Only channel 201 checks the Amazon package; 200 and any other id check Google Play.
		String marketApk = GOOGLE_PACKAGE;
		switch (getChannelId(context)) {
			case CHANEL_ID:
				marketApk = GOOGLE_PACKAGE;
				break;

			case AMAZON_CHANEL_ID:
				marketApk = AMAZON_PACKAGE;
				break;

			default:
				break;
		}

		return isAppExist(context, marketApk);
	}
	
	/**
	 * <br>
	 * 功能简述: 判断某应用是否存在
	 */
	public static boolean isAppExist(Context context, String packageName) {
		boolean state = false;
		try {
			// The package context is created only as an existence probe; NameNotFoundException
			// means the package is not installed.
			context.createPackageContext(packageName,
					Context.CONTEXT_IGNORE_SECURITY);
			state = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	/**
	 * <br>
	 * 功能简述: SD卡可用 <br>
	 * 功能详细描述: 存储下载文件的时候用到
	 */
	public static boolean isCanUseSdCard() {
		try {
			// True only for the MEDIA_MOUNTED state, so read-only or removed storage counts as
			// unusable.
			return Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void gotoBrowser(Context context, String url) {

		if (context == null || url == null) {
			return;
		}

		// Blank or whitespace-only URLs are dropped before parsing.
		if ("".equals(url.trim())) {
			return;
		}

		Uri uri = Uri.parse(url);
		if (uri == null) {
			return;
		}

		Intent browerIntent = new Intent(Intent.ACTION_VIEW, uri);
		browerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(browerIntent);
		} catch (android.content.ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens a fixed web page through saveStartActivity, which catches any exception from
	 * startActivity, including a missing browser.
	 */
	public void followUs() {
        Uri uri = Uri.parse("http://www.facebook.com/NextLauncher");
        Intent intent =new Intent(Intent.ACTION_VIEW,uri);
        saveStartActivity(intent);
	}
	
	public void saveStartActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	public static final String ACTION_DOWNLOAD_START = "com.elrilia.nextlauncher.download.DownloadBrocastReceiver.DOWNLOAD_START";

	/**
	 * <br>功能简述:直接开始下载
	 * <br>注意: downLoadName是要下载的文件名，包括后缀名
	 * @param context
	 * @param downLoadName 文件名
	 * @param url 下载地址
	 * @param size 未使用
	 * @param packageName 应用包名
	 */
    public static void downloadFileDirectly(Context context, String downLoadName, String url, long size, String packageName) {
        if (context == null || downLoadName == null || "".equals(downLoadName.trim())) {
            return;
        }
        if (url == null || "".equals(url.trim())) {
            return;
        }
        
		// Post-increment: if the counter is 5, this task gets id 5 and the counter becomes 6; it
		// resets to 0 once it reaches Integer.MAX_VALUE.
		long taskId = sDownloadId++;
		if (sDownloadId >= Integer.MAX_VALUE) {
			sDownloadId = 0;
		}

		String name = downLoadName.trim();
		
		// For example, the name " a.apk " is trimmed to "a.apk" and appended to
		// DOWNLOAD_DIRECTORY_PATH.
		String savePath = DOWNLOAD_DIRECTORY_PATH + name;

		Intent intent = new Intent();
		intent.setAction(ACTION_DOWNLOAD_START);
		// The download scheme lets a receiver whose intent filter declares that data scheme match
		// this broadcast.
		Uri uri = Uri.parse("download://");
		intent.setData(uri);
		
		// size is never read, and no percent extra is set; only these five extras reach the
		// receiver.
		intent.putExtra(DOWNLOAD_TASK_ID_KEY, taskId);
		intent.putExtra(DOWNLOAD_FILE_NAME_KEY, name);
		intent.putExtra(DOWNLOAD_URL_KEY, url);
		intent.putExtra(DOWNLOAD_SAVE_FILE_PATH_KEY, savePath);
		intent.putExtra(DOWNLOAD_PACKAGE_NAME_KEY, packageName);
		
		context.sendBroadcast(intent);

    }

}
