/*
 * Shows a web page inside the base frame and lets the page drive native navigation through a
 * JavaScript bridge. onCreate reads the page address and extra query text from the JSON data extra
 * and loads them in a BridgeWebView. It registers handlers: submit closes the screen, H001 opens
 * another web screen and H002 opens one of a fixed set of native screens. Page load progress
 * drives the inherited ProgressShow, and the R1 sub-type adds a header button to the wristband
 * screen.
 */
package com.example.mark.inteligentsport.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.BodyActivity;
import com.example.mark.inteligentsport.activity.ColumnChartAirActivity;
import com.example.mark.inteligentsport.activity.WristBand.InfoDeviceActivity;
import com.dravitro.mark.gglibrary.webview.BridgeHandler;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;
import com.dravitro.mark.gglibrary.webview.DefaultHandler;
import com.dravitro.mark.gglibrary.utils.SnackShow;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

import java.util.Arrays;
import java.util.List;

public class BaseWebActivity extends BaseActivity {
	private static final String TAG="BaseWebActivity";
	public static final String WEB_SUB=BaseWebActivity.class.getName()+".WEB_SUB";
	public static final String R1=BaseWebActivity.class.getName()+".R1";

	public static final String GG_TITLE = "ggtitle";// 标题
	public static final String GG_URL = "ggurl";// 链接
	public static final String GG_CLASS = "ggclass";// 到那个activity
	public static final String GG_DATA = "ggdata";
	public static final String GG_REQ_PARAMS = "ggrequestparams";//拼接的网页后缀
	// The native screens a page may open through H002: the day view and the two its menu opens.
	private static final List<String> GG_CLASSES = Arrays.asList(BodyActivity.class.getName(),
			ColumnChartAirActivity.class.getName(), InfoDeviceActivity.class.getName());
	
	private String webSub=null;
	protected JSONObject jsonObject = null;
	protected BridgeWebView webView = null;

	protected String url=null;
	protected String reqparams=null;
	
	/**
	 * Appended after the "?" of every url; GET_TEL carries no value, so reqparams follows it
	 * directly.
	 */
	protected String GET_PLATFORM="&platform=android";
	protected String GET_TEL="&tel=";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        jsonObject = JSONObject.parseObject(Data);
        if (jsonObject != null) {
            reqparams = jsonObject.getString(GG_REQ_PARAMS);
            // Example: ggurl "/p" and reqparams "&id=5" give "/p?&platform=android&tel=&id=5".
            url = jsonObject.getString(GG_URL)+"?"+GET_PLATFORM+GET_TEL;
            if(reqparams!=null){
            	url+=reqparams;
            }
            //二级标志类型如R1
             webSub = jsonObject.getString(WEB_SUB);
        }else{
        	// When there is no data extra, or the data parses to null, an empty url is loaded.
        	url="";
        }
		SnackShow.show(this,url);
		webView = new BridgeWebView(this);
		getHolder().getContainer().addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		webView.setDefaultHandler(new DefaultHandler());
		webView.registerHandler("submit", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
                   
			        SystemDebug.d(TAG, data+"");
			        BaseWebActivity.this.finish();
			        function.onCallBack("aaaa");

			}
		});
		
		webView.registerHandler("H001", new CustomHandler() {

			@Override
			protected void process(JSONObject json, CallBackFunction function) {
                   // The new screen is another BaseWebActivity, so its onCreate rebuilds the url
                   // from these same two keys.
                   JSONObject j = new JSONObject();
                   String ggtitle=json.getString(GG_TITLE);String ggurl=json.getString(GG_URL);
                   j.put(GG_REQ_PARAMS, json.getString(GG_REQ_PARAMS));
                   j.put(GG_URL, ggurl);
                   toActivity(ggtitle,BaseWebActivity.class, j.toJSONString());
			}
		});
		
		webView.registerHandler("H002", new CustomHandler() {


			@Override
			protected void process(JSONObject json, CallBackFunction function) {
				JSONObject j = new JSONObject();
                String ggtitle = json.getString(GG_TITLE);
                String ggurl=json.getString(GG_URL);
                String ggclass=json.getString(GG_CLASS);
                String ggdata=json.getString(GG_DATA);
                j.put(GG_URL, ggurl);
                j.put(GG_DATA, ggdata);
                // A page that names no class gets no screen and no message.
                if(ggclass!=null){
                	// Any class name outside GG_CLASSES is refused with a message before
                	// Class.forName is reached.
                	if(!GG_CLASSES.contains(ggclass)){
                		SnackShow.show(BaseWebActivity.this,"无法打开该页面");
                		return ;
                	}
                	// BodyActivity also needs the BLE hardware feature; without it the user sees a
                	// message and nothing opens.
                	if(ggclass.equals(BodyActivity.class.getName())){
						if(!getPackageManager().hasSystemFeature( PackageManager.FEATURE_BLUETOOTH_LE )){
	                		SnackShow.show(BaseWebActivity.this,"不支持BLE蓝牙");
	                		return ;
	                	}
                	}
                	
                	try {
						// The forwarded data holds only ggurl and ggdata; the title goes in as the
						// header extra.
						toActivity(ggtitle,((Class<? extends Activity>) Class.forName(ggclass)),j.toJSONString());
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
                }
			}
		});
		
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});
		webView.loadUrl(url);
		SystemDebug.d(TAG, "loadurl:"+url);

		// This client replaces the one set before loadUrl, so only it receives progress: 100
		// dismisses the loading view and any lower value shows it.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					dialog.dismiss();
				} else {
					dialog.show();
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		// With the R1 sub-type, the header's cancel text becomes a button that opens BodyActivity
		// titled with the ggwristband string.
		if(R1.equals(webSub)){
			super.getHolder().getCancel().setVisibility(View.VISIBLE);
			super.getHolder().getCancel().setText(getString(R.string.ggwristband));
			super.getHolder().getCancel().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					toActivity(R.string.ggwristband, BodyActivity.class, null);
				}
			});
		}
	}
	
	/**
	 * Parses the bridge data as JSON before process runs; when parsing gives null, process gets an
	 * empty object instead.
	 */
	public static abstract class CustomHandler implements BridgeHandler{
		@Override
		public void handler(String data, CallBackFunction function) {
             SystemDebug.d(TAG, "H002 data:"+data);
             JSONObject j=JSONObject.parseObject(data);
             JSONObject json=new JSONObject();
             if(j!=null){
            	 json=j;
             }
            process(json, function);
		}
		
		protected abstract  void process(JSONObject json,CallBackFunction function) ;
		
		
	}

}
