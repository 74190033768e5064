package com.ixtavan.sran.snobbi.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.adapter.TutorialPagerAdapter;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.databinding.ActivityIntroBinding;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

/**
 * The how-to tour: pages through the guide images cached under "guide" by the page-info fetch,
 * then leads on to sign-in.
 */
public class IntroActivity extends BaseActivity {
    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        // "guide" is "" until a page-info fetch has stored it; the tour then has no pages.
        ArrayList<InfoDataModel.HowToGuide> guides = new Gson().fromJson(store.getString("guide"),
                new TypeToken<ArrayList<InfoDataModel.HowToGuide>>() {
                }.getType());
        if (guides == null) {
            guides = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new TutorialPagerAdapter(guides, mContext));
        binding.skipTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A signed-in user came from MainActivity's tour and returns there; anyone else signs in.
        if (view.getId() == R.id.skipTV) {
            if (store.getBoolean("is_login")) {
                finish();
            } else {
                Utils.intentToActivity(mContext, LoginActivity.class, true);
            }
        }
    }
}
