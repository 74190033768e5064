/*
 * Keeps the hosting activity in two static fields at creation, so subclasses can reach it for
 * toasts, navigation and shared order state, and supplies an empty click handler for subclasses to
 * extend.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixtavan.sran.snobbi.activity.BaseActivity;

public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so every fragment instance shares it, and the fragment whose onCreate ran last
     * decides the value all subclasses see.
     */
    static Context mContext;
    public static BaseActivity baseActivity;
 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        baseActivity = (BaseActivity) getActivity();
    }
    @Override
    public void onClick(View v) {

    }
    public void showToast(String text){
        Toast.makeText(mContext,text,Toast.LENGTH_SHORT).show();
    }
}
