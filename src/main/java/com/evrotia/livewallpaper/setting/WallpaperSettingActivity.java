/*
 * Builds the settings screen of a live wallpaper. It wires up rows for the launcher download,
 * rating, following, searching more wallpapers and a strip of recommended apps, plus sword, scene
 * and fire options. Store links depend on a channel number parsed from a string resource: 201
 * targets the Amazon store, and any other number targets Google Play. The same number also decides
 * which store must be installed. The fire checkbox writes to the in-memory SettingDataInstance and
 * to PreferenceManager under one key. The static downloadFileDirectly sends a download broadcast
 * whose task id comes from a shared static counter.
 */
package com.evrotia.livewallpaper.setting;

import java.io.File;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrilia.nextlauncher.liverpaper.nextsword.R;
import com.evrotia.livewallpaper.down.DownloadUtil;

/**
 * Acts as the click listener for the sword and scene rows and as the value-change listener for the
 * fire checkbox; the store and link rows use the separate Clk listener instead.
 */
public class WallpaperSettingActivity extends Activity implements OnClickListener, OnValueChangeListener{

	/**
	 * These numbers are compared with the integer getChannelId parses from the uid resource; 200
	 * is also the fallback when parsing fails.
	 */
	private static final int CHANEL_ID = 200; 							//当前默认渠道为googleplay
	private static final int AMAZON_CHANEL_ID = 201; 					//当前渠道为亚马逊的渠道
	private static final String GOOGLE_PACKAGE = "com.android.vending"; //查看和查询应用，goole市场的packgeName
	private static final String AMAZON_PACKAGE = "com.amazon.venezia";  //查看和查询应用，AMASON市场的packgeName
	/**
	 * Each prefix is completed by appending a package name or query, e.g. APP_DETAIL plus a
	 * package gives a store details URI for that package.
	 */
	public static final String BROWSER_APP_DETAIL = "https://play.google.com/store/apps/details?id="; //打开浏览器查看
	public static final String APP_DETAIL = "market://details?id=";	//查看应用的ANDROID  Direct
	public static final String APP_SEARCH="https://play.google.com/store/search?q="; //查找应用的ANDROID   Direct
	public static final String AMAZON_APP_DETAIL = "http://www.amazon.com/gp/mas/dl/android?p="; //查看应用的亚马逊  Direct
	public static final String AMAZON_APP_SEARCH = "http://www.amazon.com/gp/mas/dl/android?s=";//搜索应用的亚马逊   Direct
	public static final String NEXT_LAUNCHER_PACKAGE = "com.elrilia.nextlauncher"; //NextLauncher的包名
	public static final String MORE_WALLPAPER_SEARCH = "com.elrilia.nextlauncher.liverpaper";      //查找更多动态壁纸
    /**
     * Computed once when the class loads, from the external storage root; downloadFileDirectly
     * appends the file name right after the trailing separator.
     */
    private static final String DOWNLOAD_DIRECTORY_PATH =
                        Environment.getExternalStorageDirectory()
                        + File.separator
                        + "NextLauncher_Data"
                        + File.separator + "download" + File.separator;                                 //下载路径
    /**
     * Shared by every call of downloadFileDirectly in the process; each call takes the current
     * value as its task id, then advances it.
     */
    private static int sDownloadId = 0;  
	/**
	 * Action of the broadcast sent by downloadFileDirectly; the keys below name its extras.
	 */
	public static final String ACTION_DOWNLOAD_START = "com.elrilia.nextlauncher.download.DownloadBrocastReceiver.DOWNLOAD_START";	// action
	
	public static final String DOWNLOAD_TASK_ID_KEY = "download_task_id_key";
	public static final String DOWNLOAD_FILE_NAME_KEY = "download_file_name_key";
	public static final String DOWNLOAD_URL_KEY = "download_url_key";
	public static final String DOWNLOAD_SAVE_FILE_PATH_KEY = "download_save_file_path_key";
	public static final String DOWNLOAD_PACKAGE_NAME_KEY = "download_package_name_key";
  
	public static final String DOWNLOAD_ALREADY_PERCENT_KEY = "download_already_percent_key";
	
	private RelativeLayout mDownload;
	private RelativeLayout mRate;
	private RelativeLayout mFollowUs;
	private TextView mMoreWallpaper;
	private LinearLayout mRecommendAppLayout;
	
	/**
	 * Bound in initSettingParams rather than onCreate; the checkbox row reports changes through
	 * onValueChange.
	 */
	private DeskSettingItemCheckBoxView mOpenFireSetting;
	private DeskSettingItemBaseView mSwordSetting;
	private DeskSettingItemBaseView mSenceSetting;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.setting);
        
        mDownload = (RelativeLayout) findViewById(R.id.setting_download);
        mRate = (RelativeLayout) findViewById(R.id.setting_rate);
        mFollowUs = (RelativeLayout) findViewById(R.id.setting_follow_us);
        mMoreWallpaper = (TextView) findViewById(R.id.sett_conf_get_more_id);
        mRecommendAppLayout = (LinearLayout) findViewById(R.id.sett_conf_more_ly_id);
        
        // One Clk instance serves all four rows and tells them apart by view id.
        Clk clk = new Clk();
        mDownload.setOnClickListener(clk);
        mRate.setOnClickListener(clk);
        mFollowUs.setOnClickListener(clk);
        mMoreWallpaper.setOnClickListener(clk);
       
        // initSettingParams also reads the stored fire flag to preset the checkbox.
        initRecommendAppLayout();
        initSettingParams();
	}

	/**
	 * Dispatches the download, rate, follow and more-wallpaper rows; any other id does nothing.
	 */
	public class Clk implements OnClickListener{
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.setting_download :
				DownloadUtil.forwardToDownloadLauncher(getApplicationContext());
				break;
			case R.id.setting_rate:
				// Opens this app's own store page, passing a null file name so a channel without a
				// known store falls back to the browser.
				gotoDownloadApp(WallpaperSettingActivity.this, getPackageName(), null, null);
				break;
			case R.id.setting_follow_us :
				followUs();
				break;
			case R.id.sett_conf_get_more_id :
				getMore();
				break;
			}
		}
	}
	
	private void getMore(){
		gotoMarketSearch(this, MORE_WALLPAPER_SEARCH); //搜索更多动态壁纸
	}
	
	/**
	 * Pairs two string arrays by index: entry i of app_icon_id names a drawable and entry i of
	 * app_pkg_name is the package opened from that tile, so the package array needs at least as
	 * many entries as the icon array.
	 */
	private void initRecommendAppLayout() {
		String[] iconNames = getResources().getStringArray(R.array.app_icon_id);
		String[] appPackageNames = this.getResources().getStringArray(R.array.app_pkg_name);
		LayoutInflater inflater = LayoutInflater.from(this);
		String packageName = getPackageName();
		int iconId = 0;
		for (int i = 0; i < iconNames.length; i++) {
			// Resolves the drawable by name at run time and yields 0 when this package has no
			// drawable of that name.
			iconId = getResources().getIdentifier(iconNames[i], "drawable", packageName);
			String pkg = appPackageNames[i];
			// parent layout
			FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.recommend_app_grid_item, null);
			ImageView appImageView = (ImageView) frameLayout.findViewById(R.id.appImageView);
			appImageView.setImageResource(iconId);
			// The same icon goes on both the real and the fake image view of the tile.
			appImageView = (ImageView) frameLayout.findViewById(R.id.fakeImageView);
			appImageView.setImageResource(iconId);

			FrameLayout clickLayout = (FrameLayout) frameLayout.findViewById(R.id.clickLayout);
			// The package rides on the view tag so the single mOnAppClickListener can read it
			// back.
			clickLayout.setTag(pkg);
			clickLayout.setOnClickListener(mOnAppClickListener);
			// Every tile has weight 1, so N tiles split the row width equally, each with a
			// 10-pixel left margin.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			params.leftMargin = 10;
			params.weight = 1;
			
			mRecommendAppLayout.addView(frameLayout, params);
		}

	}
	
	/**
	 * Reads the package stored by initRecommendAppLayout and opens its store page through
	 * gotoDownloadApp.
	 */
	private OnClickListener mOnAppClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			String packageName = (String) v.getTag();
			gotoDownloadApp(getApplicationContext(), packageName, null, null);
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * 
	 * <br>功能详细描述:判断当前网络状态，如果正常，判断当前的渠道，如果是googleplay的，就转到googleplay的详情页，如果是AMASON的，就转到AMASON的下载商店
	 * 如果都不是，soucreResFileName为空时转到浏览器打开GOOGLEPLAY，否则判断sd卡是否可用
	 * 
	 * @param context
	 * @param appPackage		下载应用的包名
	 *  @param soucreResFileName 源文件名字，可以为空
	 *  @param gowidgetSharePackage  包名，可以为空
	 */

	public void gotoDownloadApp(Context context, String appPackage, String soucreResFileName, String gowidgetSharePackage) {
		// Checks run in order. With no connected network, it shows a toast and stops. Channel 200
		// or 201 opens the store detail page. Any other channel with a null source name opens the
		// Play web page. Otherwise only the external storage state is checked.
		if (!isNetworkOK(context)) {
			Toast.makeText(context, R.string.networkunavailible, Toast.LENGTH_SHORT).show();
			return;
		}else if (getChannelId(context) == CHANEL_ID) {
			gotoMarketDetail(context, appPackage);
			return ;
		}else if(getChannelId(context) == AMAZON_CHANEL_ID){
			gotoMarketDetail(context, appPackage);
			return ;
		} 
		
		// Example: with uid "305", a null file name and package "a.b", the browser opens
		// BROWSER_APP_DETAIL + "a.b".
		if (soucreResFileName == null) {
			gotoBrowser(context, BROWSER_APP_DETAIL + appPackage);
			return;
		}

		if (!isCanUseSdCard()) {
			Toast.makeText(context, R.string.sdcard_cannot_use, Toast.LENGTH_SHORT).show();
		}
	}
	
	public void gotoMarketSearch(Context context, String appSearch){
		
		// The search runs only when the current channel's store is installed; otherwise a
		// channel-specific install hint is shown.
		if (isMarketExist(context)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Any channel other than 201 builds the Google Play search query.
			if(getChannelId(context) == AMAZON_CHANEL_ID){
				intent.setPackage(AMAZON_PACKAGE);
				intent.setData(Uri.parse(AMAZON_APP_SEARCH + appSearch));
			} else{
				intent.setPackage(GOOGLE_PACKAGE);
				intent.setData(Uri.parse(APP_SEARCH + appSearch));
			}
			
				// FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-activity context such
				// as the application context.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(context, R.string.mark_cannot_use, Toast.LENGTH_SHORT).show();
				ex.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if(getChannelId(context) == AMAZON_CHANEL_ID)
				Toast.makeText(context, R.string.install_amasonmarket_tips, Toast.LENGTH_SHORT).show();
			else 
				Toast.makeText(context, R.string.install_google_play, Toast.LENGTH_SHORT).show();				
		}
	}
	
	/**
	 * Returns true only when a context is given, the connectivity service exists and its active
	 * network reports connected.
	 */
	public boolean isNetworkOK(Context context) {
		boolean result = false;
		if (context != null) {
			ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connect != null) {
				NetworkInfo networkinfo = connect.getActiveNetworkInfo();
				if (networkinfo != null && networkinfo.isConnected())
					result = true;
			}
		}
		return result;
	}
	/**
	 * <br>功能简述:返回当前渠道信息
	 * <br>功能详细描述:
	 * <br>注意:
	 * @param context
	 * @return
	 */
	public int getChannelId(Context context){
		// Example: uid "201" parses to 201 and selects Amazon. A non-numeric uid such as "abc"
		// throws NumberFormatException and falls back to 200. Any other number is returned as
		// parsed.
		int channelId = CHANEL_ID;
		String uid = getUid(context);
		try {
			channelId = Integer.parseInt(uid);
		} catch (NumberFormatException e) {
			channelId = CHANEL_ID;
			e.printStackTrace();
		}
		return channelId;
	}
	
	public String getUid(Context context) {
		// The channel therefore comes from resources, not from run-time state.
		return context.getResources().getString(R.string.uid);
	}
	
	/**
	 * Returns true only after startActivity returns without throwing; a missing store or any
	 * exception leaves it false.
	 */
	public boolean gotoMarketDetail(Context context, String app_package_name){
		boolean startSucess = false;
		if (isMarketExist(context)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if(getChannelId(context) == AMAZON_CHANEL_ID){
				intent.setPackage(AMAZON_PACKAGE);
				intent.setData(Uri.parse(AMAZON_APP_DETAIL + app_package_name));
			} else{
				intent.setPackage(GOOGLE_PACKAGE);
				// APP_DETAIL uses the market scheme to reach the store app directly, unlike the
				// web page used in gotoDownloadApp's browser fallback.
				intent.setData(Uri.parse(APP_DETAIL + app_package_name));
			}
			
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
			try {
				context.startActivity(intent);
				startSucess = true;
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(context, R.string.mark_cannot_use, Toast.LENGTH_SHORT).show();
				ex.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if(getChannelId(context) == AMAZON_CHANEL_ID)
				Toast.makeText(context, R.string.install_amasonmarket_tips, Toast.LENGTH_SHORT).show();
			else 
				Toast.makeText(context, R.string.install_playmarket_tips, Toast.LENGTH_SHORT).show();				
		}
		return startSucess;
	}
	/**
	 * <br>功能简述:判断市场是否存在
	 * <br>功能详细描述:
	 * <br>注意:
	 * @return
	 */
	public boolean isMarketExist(Context context){
		// Starts at the Google package, so a channel matching neither case still checks for the
		// Play store.
		String packageName = GOOGLE_PACKAGE;
		switch (getChannelId(context)) {
		case CHANEL_ID:
			packageName = GOOGLE_PACKAGE;
			break;
		case AMAZON_CHANEL_ID:
			packageName = AMAZON_PACKAGE;
			break;
		}
		return isAppExist(context, packageName);
	}
	
	public boolean isAppExist(Context context, String appPackageName){
		boolean result = false;
		try {
			// createPackageContext succeeds only for an installed package; NameNotFoundException
			// or any other exception counts as absent.
			context.createPackageContext(appPackageName, Context.CONTEXT_IGNORE_SECURITY);
			result = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			result = false;
		}catch(Exception e){
			e.printStackTrace();
			result = false;
		}
		return result;
	} 
	
	public boolean isCanUseSdCard() {
		boolean result = false;
		try {
			// Only MEDIA_MOUNTED counts; read-only mounts and every other state give false.
			result = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	public static void downloadFileDirectly(Context context, String fileName, String url, long fileSize, String packageName) {
		// A null context, or a null or whitespace-only name or URL, returns without broadcasting
		// or advancing the counter.
		if (context == null || fileName == null || "".equals(fileName.trim()) || url == null || "".equals(url.trim())) {
			return;
		}
		// The id is read before the increment, so the first call sends 0, the next 1, and so on.
		long downloadTaskId = sDownloadId;
		sDownloadId++;
		// Once the counter reaches Integer.MAX_VALUE it resets to 0, so ids restart at 0 rather
		// than going negative.
		if (sDownloadId >= Integer.MAX_VALUE) { // 防止Id到头溢出
			sDownloadId = 0;
		}
		// The trimmed name feeds both the path and the name extra, e.g. " a.apk " gives
		// DOWNLOAD_DIRECTORY_PATH + "a.apk".
		fileName = fileName.trim();
		String saveFilePathString = DOWNLOAD_DIRECTORY_PATH + fileName;
		Intent intent = new Intent();
		intent.setAction(ACTION_DOWNLOAD_START);
		intent.setData(Uri.parse("download://"));
		// The task id is put as a long extra, so receivers must read it as a long.
		intent.putExtra(DOWNLOAD_TASK_ID_KEY, downloadTaskId);
		intent.putExtra(DOWNLOAD_FILE_NAME_KEY, fileName);
		intent.putExtra(DOWNLOAD_URL_KEY, url);
		intent.putExtra(DOWNLOAD_SAVE_FILE_PATH_KEY, saveFilePathString);
		intent.putExtra(DOWNLOAD_PACKAGE_NAME_KEY, packageName);
		context.sendBroadcast(intent);
	}
	
	/**
	 * 打开浏览器查看
	 * 
	 * @param context
	 * @param url
	 */
	public static void gotoBrowser(Context context, String url) {
		// Returns silently on a null context or blank URL; a missing browser is caught and only
		// printed.
		if (context == null || url == null || "".equals(url.trim())) {
			return;
		}
		Uri uri = Uri.parse(url);
		if (uri != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
			}
		}
	}
	
	public void followUs(){
		Uri uri = Uri.parse("http://social.example/follow");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		
		
		// Routed through saveStartActivity so a missing handler app does not crash the screen.
		saveStartActivity(intent);
	}
	
	public void saveStartActivity(Intent intent) {
		try {
			// Any exception from the start is printed and swallowed.
			super.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles only the sword and scene rows registered in initSettingParams.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_sword_select_id: 
			showSwordSelect();
			break;
		case R.id.setting_sence_select_id:
			showAltarSelect();
			break;
		default:
			break;
		}
	}
	
	private void showAltarSelect() {
		// Each click creates and shows a new dialog.
		SenceSettingDialog senceSettingDialog = new SenceSettingDialog(this);
		senceSettingDialog.show();
	}

	private void initSettingParams(){
		mSwordSetting = (DeskSettingItemBaseView) findViewById(R.id.setting_sword_select_id);
		mSwordSetting.setOnClickListener(this);
		
		mSenceSetting = (DeskSettingItemBaseView) findViewById(R.id.setting_sence_select_id);
		mSenceSetting.setOnClickListener(this);
		
		mOpenFireSetting = (DeskSettingItemCheckBoxView) findViewById(R.id.setting_open_fire_id);
		mOpenFireSetting.setOnValueChangeListener(this);
		
		// The cast and unboxing require "open_fire" to hold a non-null Boolean in
		// SettingDataInstance before this screen opens.
		boolean isOpenFire = (Boolean) SettingDataInstance.getInstance().getValue("open_fire");
		
		mOpenFireSetting.setChecked(isOpenFire);
	}

	private void showSwordSelect() {
		SwordSelectDialog swordSelectDialog = new SwordSelectDialog(this);
		swordSelectDialog.show();
	}

	@Override
	public boolean onValueChange(DeskSettingItemBaseView baseView, Object value) {
		// value must be a non-null Boolean; the new state goes to the in-memory settings, then to
		// preferences, under the key initSettingParams reads.
		boolean isChecked = (Boolean) value;
		
		SettingDataInstance.getInstance().putValue("open_fire", isChecked);
		PreferenceManager.getInstance().putBoolean("open_fire", isChecked);
		mOpenFireSetting.setChecked(isChecked);
		return false;
	}

	@Override
	public boolean onSeekBarValueChange(DeskSettingItemBaseView baseView,
			Object progress) {
		// Seek bar changes are ignored and report false.
		return false;
	}

}
