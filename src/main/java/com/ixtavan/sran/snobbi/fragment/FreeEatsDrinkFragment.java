/*
 * Builds a screen that sets the action bar title and handles two taps. The start button opens
 * MyFeedsFragment in fragment_container, and the back image passes control to the hosting
 * MainActivity's back handling.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.utils.Utils;

public class FreeEatsDrinkFragment extends BaseFragment {

    private View view;
    Button getStartedBT;
    ImageView backIV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_free_eats,container,false);
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.free_eats_and_drinks),false);

        // init looks views up in the layout inflated above, so it has to run after inflation and
        // before the view is returned.
        init(view);

        return view;
    }

    private void init(View view) {
        getStartedBT = view.findViewById(R.id.getStartedBT);
        backIV = view.findViewById(R.id.backIV);

        // The fragment itself is the listener for both views, and onClick tells them apart by view
        // id.
        getStartedBT.setOnClickListener(this);
        backIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.getStartedBT:
                Utils.goToFragment(mContext, new MyFeedsFragment(), R.id.fragment_container,true);
                break;
            case R.id.backIV:
                ((MainActivity) mContext).onBackPressed();
                break;
        }
    }
}
