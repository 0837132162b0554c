/*
 * Gives every screen a shared frame: a layout with a toolbar, a progress bar and a content
 * container, plus a JSON argument object read from the starting Intent. onCreate asks for storage
 * permission if it is missing, locks portrait, inflates the frame and parses the JSON carried in
 * the "name" extra. It then shows or hides the toolbar from that JSON and calls the subclass hooks
 * gginitdata, gginitview and gginitelse in that order. Subclasses add their own views to the
 * container through rootView instead of replacing the activity's content view.
 */
package com.dravitro.mark.gglibrary.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.R;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.gglibrary.widget.CustomToolbar;
import com.dravitro.mark.gglibrary.widget.Dialog.AlertDialog;

public abstract class BaseActivity extends Activity {

    protected RootView rootView = new RootView();

    protected Intent intentdata;
    protected JSONObject jsonObject;
    protected JSONObject input;
    protected AlertDialog alertDialog = new AlertDialog(this);
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request is asynchronous; onCreate carries on without waiting, and any
        // answer comes back to onRequestPermissionsResult with request code 1.
        int REQUEST_EXTERNAL_STORAGE = 1;
        final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to run before the setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = getLayoutInflater().inflate(R.layout.activity_base, null);

        this.setContentView(contentView);
        rootView.bind(contentView);

        intentdata = getIntent();
        // The "name" extra holds a JSON string, the same key BaseBroadcast writes; without it an
        // empty object is used, so title, input and action_bar all read as null.
        String str = intentdata.getStringExtra("name");
        if (str == null) {
            jsonObject = new JSONObject();
        } else {
            jsonObject = JSONObject.parseObject(str);
        }
        title = jsonObject.getString("title");
        SystemDebug.d("jsonObject:" + jsonObject.toJSONString());
        input = jsonObject.getJSONObject("input");

        Boolean isActionBar = jsonObject.getBoolean("action_bar");

        // A missing action_bar key shows the toolbar; only an explicit false hides it.
        if (isActionBar == null) {
            isActionBar = true;
        }

        if (isActionBar) {
            rootView.getToolbar().setVisibility(View.VISIBLE);
            rootView.getToolbar().getTitle().setText(title);
            rootView.getToolbar().setActivity(this);
            rootView.getToolbar().setBackgroundResource(R.color.gray);
        } else {
            rootView.getToolbar().setVisibility(View.GONE);
        }

        // The hooks run after jsonObject, input, title and the toolbar are set, so any of the
        // three can read them.
        gginitdata();

        gginitview();

        gginitelse();
    }

    /**
     * Holds the views of activity_base that bind looks up; every getter returns null until bind
     * has run.
     */
    public static class RootView {
        RelativeLayout root1;
        LinearLayout root2, container;
        LayoutInflater inflater;
        CustomToolbar toolbar;
        ProgressBar progressBar1;


        public void bind(View view) {
            root1 = view.findViewById(R.id.root1);
            root2 = view.findViewById(R.id.root2);
            container = view.findViewById(R.id.container);
            toolbar = view.findViewById(R.id.toolbar);
            progressBar1 = view.findViewById(R.id.progressbar1);
            inflater = LayoutInflater.from(view.getContext());
        }

        public RelativeLayout getRoot1() {
            return root1;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public LinearLayout getRoot2() {
            return root2;
        }

        public CustomToolbar getToolbar() {
            return toolbar;
        }

        /**
         * Inflates with no parent, then the View overload appends the result to container at full
         * size; each call adds one more child rather than replacing the last.
         */
        public void setContentView(int ResId) {
            View view = inflater.inflate(ResId, null);
            setContentView(view);
        }

        public ProgressBar getProgressBar1() {
            return progressBar1;
        }

        public void setContentView(View view) {
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    abstract protected void gginitdata();

    abstract protected void gginitview();

    abstract protected void gginitelse();
}
