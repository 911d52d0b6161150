/*
 * A compound row view that inflates cv_phone_operator into itself and shows an operator's priority
 * icon, name and optional description. The full constructor reads three resource ids from the
 * PhoneOperatorComponent styleable, then fills only the children whose id is non-zero. setOperator
 * later overwrites the icon and name at runtime. Every child lookup goes through getCachedView,
 * which memoizes findViewById per id.
 */
package com.brivilin.networkscan.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilin.networkscan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneOperatorComponent extends LinearLayout {
    /**
     * Zero means the attribute was absent, because getResourceId falls back to the 0 default
     * passed below.
     */
    private int priorityResId;
    private int nameResId;
    private int descriptionResId;
    private HashMap viewCache;
    public static final PhoneOperatorComponent.Companion companion;

    public PhoneOperatorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PhoneOperatorComponent, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026eOperatorComponent, 0, 0)");

            try {
                // Styleable indices: 1 is the priority icon, 2 the name and 0 the description.
                this.priorityResId = typedArray.getResourceId(1, 0);
                this.nameResId = typedArray.getResourceId(2, 0);
                this.descriptionResId = typedArray.getResourceId(0, 0);
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws; it must
                // not be used after this.
                typedArray.recycle();
            }
        }

        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is where getCachedView searches.
        View rootView = LayoutInflater.from(context).inflate(R.layout.cv_phone_operator, (ViewGroup) this);
        Intrinsics.checkNotNullExpressionValue(rootView, "LayoutInflater.from(this\u2026te(layoutResId, rootView)");
        // Skipped in the layout editor preview, where only the inflated layout defaults are drawn.
        if (!this.isInEditMode()) {
            if (this.priorityResId != 0) {
                ((ImageView) this.getCachedView(R.id.ivOperatorPriority)).setImageResource(this.priorityResId);
            }

            if (this.nameResId != 0) {
                ((TextView) this.getCachedView(R.id.tvOperatorName)).setText(this.nameResId);
            }
            // The description view is made visible only when a description is given; without one
            // it keeps the visibility set in the layout.
            if (this.descriptionResId != 0) {
                TextView descriptionView = (TextView) this.getCachedView(R.id.tvOperatorDescription);
                Intrinsics.checkNotNullExpressionValue(descriptionView, "tvOperatorDescription");
                descriptionView.setVisibility(View.VISIBLE);
                ((TextView) this.getCachedView(R.id.tvOperatorDescription)).setText(this.descriptionResId);
            }
        }
    }

    /**
     * A Kotlin default-argument bridge: bit 2 of mask replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. For example, mask 6 drops both, giving this(context, null, 0).
     */
    public PhoneOperatorComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PhoneOperatorComponent(Context context, AttributeSet defStyleAttr) {
        this(context, defStyleAttr, 0, 4, (DefaultConstructorMarker) null);
    }

    public PhoneOperatorComponent(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * The map is created on the first call. A null findViewById result is stored but reads back as
     * null, so missing ids are searched again on every call.
     */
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

    /**
     * A null priorityRes leaves the current icon untouched, while the name text is always
     * replaced.
     */
    public final void setOperator(Integer priorityRes, String name) {
        if (priorityRes != null) {
            ((ImageView) this.getCachedView(R.id.ivOperatorPriority)).setImageResource(priorityRes);
        }

        TextView nameView = (TextView) this.getCachedView(R.id.tvOperatorName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvOperatorName");
        nameView.setText((CharSequence) name);
    }

    static {
        PhoneOperatorComponent.Companion instance = new PhoneOperatorComponent.Companion((byte) 0);
        companion = instance;
    }

    /**
     * An empty holder with no members; the byte constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
