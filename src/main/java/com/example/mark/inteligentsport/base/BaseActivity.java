/*
 * Supplies the shared screen frame for the app's activities. onCreate locks portrait, inflates
 * base_activity, binds its views into a BaseMenuActivityHolder, then reads the title, data and
 * source-type extras from the launching intent. Subclasses put their own layout inside the
 * holder's container and navigate with toActivity, which packs a title and a data string into
 * extras that the next BaseActivity reads back the same way. ProgressShow toggles the loading view
 * over the same holder, and onDestroy passes the activity to HttpClient.CancelAll.
 */
package com.example.mark.inteligentsport.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mark.inteligentsport.R;
import com.dravitro.mark.gglibrary.http.HttpClient;

import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseActivity extends FragmentActivity {
	/**
	 * Extra keys written by toRequestActivity and read back in init; a caller's map entry under
	 * HEAD_TITLE or INTENT_DATA is overwritten there.
	 */
	public static final String HEAD_TITLE = "base_baseactivity_intent_head_title";
	public static final String INTENT_DATA = "base_baseactivity_intent_data";
	//父类的resut mark标识
	public static final String INTENT_SOURCE_TYPE= "base_baseactivity_intent_source_type";
	
	/**
	 * Layout inflated by setContainer or setContainerR1; it stays null until a subclass calls one
	 * of them.
	 */
	protected View root = null;
	/**
	 * Created at the end of init, so it is null until onCreate has run.
	 */
	protected ProgressShow dialog;
	
	/**
	 * Raw INTENT_DATA extra, null when the launcher passed none; the web screen parses it as JSON.
	 */
	protected String Data = null;//传递的参数
	protected String headTitle = null;//标题
	protected String sourceType = null;
	protected Boolean autoBlue = false;//自动连接
	/**
	 * API level parsed in init, e.g. a device reporting "19" gives 19; it is 0 before that.
	 */
	protected int sdk = 0;
	
	protected Intent dataIntent = null;
	/**
	 * Created with the activity, but its views are bound only in onCreate, so its getters return
	 * null before that.
	 */
	private BaseMenuActivityHolder holder = new BaseMenuActivityHolder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖向
		View view = getLayoutInflater().inflate(R.layout.base_activity, null);
		setContentView(view);
		// holder.init must run before init(), because init sets the title, the back listener and
		// the ProgressShow from the holder's views.
		holder.init(view);
		init();
	}

	private void init() {
		dataIntent = getIntent();
		headTitle=dataIntent.getStringExtra(HEAD_TITLE);
		Data=dataIntent.getStringExtra(INTENT_DATA);
		sourceType=dataIntent.getStringExtra(INTENT_SOURCE_TYPE);
		// A missing title extra leaves the layout's own title text in place.
		if(headTitle!=null){
			holder.getTitle().setText(headTitle);
		}
		

		
		holder.getBack().setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// ProgressShow keeps the holder given here, so a later setHolder does not change which
		// views it toggles.
		dialog = new ProgressShow(holder);
		sdk = Integer.parseInt(Build.VERSION.SDK);
	}

	public BaseMenuActivityHolder getHolder() {
		return holder;
	}

	public void setHolder(BaseMenuActivityHolder holder) {
		this.holder = holder;
	}

	/**
	 * Inflates the subclass layout with no parent, keeps it in root and adds it to the holder's
	 * container at full width and height.
	 */
	protected void setContainer(int id) {
		root = getLayoutInflater().inflate(id, null);
		holder.getContainer().addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	}
	
	/**
	 * Does the same as setContainer.
	 */
	protected void setContainerR1(int id) {
		root = getLayoutInflater().inflate(id, null);
		holder.getContainer().addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	}

	/**
	 * Every toActivity overload ends in startActivityForResult with request code 0. Example:
	 * toActivity("Run", X.class, "{}") starts X with extras HEAD_TITLE=Run and INTENT_DATA={}.
	 */
	public void toActivity(String title, Class<? extends Activity> a, String data) {
		toRequestActivity(title, a, data, 0);
	}

	/**
	 * Resolves the string resource first, then behaves like the String variant.
	 */
	public void toActivity(int title, Class<? extends Activity> a, String data) {
		toRequestActivity(getString(title), a, data, 0);
	}
	public void toActivity(String title, Class<? extends Activity> a, String data,HashMap<String,String> map) {
		toRequestActivity(title, a, data, 0,map);
	}

	public void toActivity(int title, Class<? extends Activity> a, String data,HashMap<String,String> map) {
		toRequestActivity(getString(title), a, data, 0,map);
	}

	/**
	 * The resultCode argument is passed on as the request code of startActivityForResult.
	 */
	protected void toRequestActivity(String title, Class<? extends Activity> a,
			String data, int resultCode) {
		toRequestActivity (title,a,data,resultCode,null);
	}
	protected void toRequestActivity(String title, Class<? extends Activity> a,
			String data, int resultCode, HashMap<String, String> map) {
		// A null map is replaced so that the title and data always travel; a caller's map is
		// modified in place.
		if (map == null) {
			map = new HashMap<String, String>();
		}
		map.put(HEAD_TITLE, title);
		map.put(INTENT_DATA, data);
		toRequestActivity(a, resultCode, map);
	}

	/**
	 * Copies each map entry into a string extra. A null value is still put, and the receiver's
	 * getStringExtra then returns null.
	 */
	protected void toRequestActivity(Class<? extends Activity> a,
			int requestCode, HashMap<String, String> map) {
		Intent intent = new Intent(this, a);
		if (map != null) {
			Iterator<String> iter = map.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				intent.putExtra(key, map.get(key));
			}
		}
		this.startActivityForResult(intent, requestCode);
	}

	/**
	 * 触摸屏幕时收起软键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When a view has focus, the touch is used only to hide the soft keyboard, and the result
		// is whether hideSoftInputFromWindow hid it; super.onTouchEvent runs only when nothing has
		// focus.
		boolean evbool = false;
		if (getCurrentFocus() != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			evbool = mInputMethodManager.hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(), 0);
		} else {
			evbool = super.onTouchEvent(event);
		}
		return evbool;
	}

	/**
	 * Holds the frame views found by init; every field is null until init runs, and the setters
	 * let a subclass substitute its own views.
	 */
	public class BaseMenuActivityHolder {
		ImageView back, iconmenu;
		TextView title, cancel;
		RelativeLayout container, head;
		View progressBar;
		ViewGroup baseroot;
		
		public void init(View root) {
			baseroot = (ViewGroup) root.findViewById(R.id.baseroot);
			back = (ImageView) root.findViewById(R.id.back);
			iconmenu = (ImageView) root.findViewById(R.id.iconmenu);
			title = (TextView) root.findViewById(R.id.title);
			head = (RelativeLayout) root.findViewById(R.id.top);
			container = (RelativeLayout) root.findViewById(R.id.container);
			cancel = (TextView) root.findViewById(R.id.me_message_cancel_textview);
			progressBar = root.findViewById(R.id.progressroot);
		}

		public ImageView getBack() {
			return back;
		}

		public void setBack(ImageView back) {
			this.back = back;
		}

		public TextView getTitle() {
			return title;
		}

		public void setTitle(TextView title) {
			this.title = title;
		}

		public RelativeLayout getContainer() {
			return container;
		}

		public void setContainer(RelativeLayout container) {
			this.container = container;
		}

		/**
		 * Takes a View so it has the shape of a click callback, and finishes the outer activity.
		 */
		public void toFinish(View v) {
			BaseActivity.this.finish();
		}

		public ImageView getIconmenu() {
			return iconmenu;
		}

		public void setIconmenu(ImageView iconmenu) {
			this.iconmenu = iconmenu;
		}

		public TextView getCancel() {
			return cancel;
		}

		public void setCancel(TextView cancel) {
			this.cancel = cancel;
		}

		public RelativeLayout getHead() {
			return head;
		}

		public void setHead(RelativeLayout head) {
			this.head = head;
		}

		public View getProgressBar() {
			return progressBar;
		}

		public void setProgressBar(View progressBar) {
			this.progressBar = progressBar;
		}

		public ViewGroup getBaseroot() {
			return baseroot;
		}

		public void setBaseroot(ViewGroup baseroot) {
			this.baseroot = baseroot;
		}

		
	}

	/**
	 * Toggles the loading view inside the frame. Every method keeps the container visible and only
	 * switches the progress view and whether the cancel text is enabled.
	 */
	public class ProgressShow {
		BaseMenuActivityHolder holder;

		public ProgressShow(BaseMenuActivityHolder holder) {
			this.holder = holder;
		}

		/**
		 * Cancel stays disabled while loading until one of the dismiss methods enables it again.
		 */
		public void show() {
			holder.getContainer().setVisibility(View.VISIBLE);
			holder.getProgressBar().setVisibility(View.VISIBLE);
			holder.getCancel().setEnabled(false);
		}

		public void dismiss() {
			holder.getContainer().setVisibility(View.VISIBLE);
			holder.getProgressBar().setVisibility(View.GONE);
			holder.getCancel().setEnabled(true);
			holder.getBaseroot().setBackgroundResource(R.color.transparent);
		}

		/**
		 * Same as dismiss() except that the root background becomes the picbg image instead of
		 * transparent.
		 */
		public void dismiss(int code) {
			holder.getContainer().setVisibility(View.VISIBLE);
			holder.getProgressBar().setVisibility(View.GONE);
			holder.getCancel().setEnabled(true);
			holder.getBaseroot().setBackgroundResource(R.mipmap.picbg);
		}
	}
	

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the superclass teardown, so subclasses that override onDestroy and call super
		// still reach it.
		HttpClient.CancelAll(this, true);
	}

}
