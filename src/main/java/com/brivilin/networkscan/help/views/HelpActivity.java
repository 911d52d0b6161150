/*
 * The help screen, built on BaseActivity with an ActivityContract presenter. inject builds a
 * DaggerHelpComponent from the app component and a HelpModule wrapping this view, then injects
 * this activity. onCreate sets the toolbar title from help_title and passes an InitAction bound to
 * this activity to initialize. The layout id ac_help is fixed in the constructor.
 */
package com.brivilin.networkscan.help.views;

import android.os.Bundle;
import android.view.View;

import com.brivilin.networkscan.R;

import java.util.HashMap;

import unnamed.ActivityContract;
import unnamed.ActivityHost;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.DaggerHelpComponent;
import kotlin.jvm.functions.Function0;
import unnamed.HelpModule;
import unnamed.InitAction;

public final class HelpActivity extends BaseActivity<ActivityContract.Presenter> implements ActivityContract.View {
    private HashMap viewCache;
    private final int layoutResId;

    @Override
    public final void inject(AppComponent component) {
        DaggerHelpComponent.builder()
                .appComponent(component)
                .helpModule(
                        new HelpModule((ActivityContract.View) this))
                .build()
                .inject(this);
    }

    /**
     * Memoizes findViewById per id; the map is created on first use, and null results are looked
     * up again each time.
     */
    @Override
    public final View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final int getLayoutId() {
        return layoutResId;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.toolbar().setTitle((CharSequence) this.getString(R.string.help_title));
        this.initialize((Function0) (new InitAction((ActivityHost) this)));
    }

    /**
     * Set at construction, before any lifecycle callback, so getLayoutId already has its value
     * when onCreate runs.
     */
    public HelpActivity() {
        this.layoutResId = R.layout.ac_help;
    }
}
