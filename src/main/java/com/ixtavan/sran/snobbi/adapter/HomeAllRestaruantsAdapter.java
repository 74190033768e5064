/*
 * Shows up to four restaurants from the home data, each with its logo, name, street address and
 * distance in kilometres. Tapping a row opens RestaurantDetialFragment in fragment_container,
 * passing the restaurant's id and distance, but only when the network is reported as connected.
 * Otherwise a no-internet message dialog is shown instead.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class HomeAllRestaruantsAdapter extends RecyclerView.Adapter<HomeAllRestaruantsAdapter.MyViewHolder> {

  private ArrayList<NewHomeData.All> horizontalList;
  Context context;
  BaseActivity baseActivity;


  public class MyViewHolder extends RecyclerView.ViewHolder {
    TextView titleTV, locationTV, distanceTV;
    ImageView logoIV;
    LinearLayout topLL;


    public MyViewHolder(View view) {
      super(view);
      context = itemView.getContext();
      distanceTV = itemView.findViewById(R.id.distanceTV);
      titleTV = itemView.findViewById(R.id.titleTV);
      locationTV = itemView.findViewById(R.id.locationTV);
      logoIV = itemView.findViewById(R.id.logoIV);
      topLL = itemView.findViewById(R.id.topLL);


    }
  }

  /**
   * The activity serves as the context and also as the host passed to fragment navigation.
   */
  public HomeAllRestaruantsAdapter(ArrayList<NewHomeData.All> horizontalList, BaseActivity baseActivity) {
    this.horizontalList = horizontalList;
    this.baseActivity = baseActivity;
    this.context = baseActivity;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_home_resturants, parent, false);

    return new MyViewHolder(itemView);
  }


  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    Utils.loadImageSimple(
            this.context,
            horizontalList.get(position).Restaurant.logoUrl,
            holder.logoIV,
            R.drawable.ic_default_photo,
            R.drawable.ic_default_photo
    );
    holder.titleTV.setText(horizontalList.get(position).Restaurant.name);
    holder.locationTV.setText(horizontalList.get(position).Restaurant.streetAddress);
    // The stored distance string is handed to Consts.distanceInKm for formatting.
    holder.distanceTV.setText(Consts.distanceInKm(this.context, horizontalList.get(position).Restaurant.distance));
    holder.topLL.setOnClickListener(view -> {
      if (Utils.isNetworkConnected(this.context)) {
        Bundle bundle = new Bundle();
        // The restaurant's id goes under the key "user_id" and its distance under "distance", both
        // as strings.
        bundle.putString("user_id", horizontalList.get(position).Restaurant.id);
        bundle.putString("distance", horizontalList.get(position).Restaurant.distance);

        RestaurantDetialFragment fragment = new RestaurantDetialFragment();
        fragment.setArguments(bundle);

        Utils.goToFragments(baseActivity, fragment, R.id.fragment_container);
      } else {
        Utils.showMessageDialog(this.context, this.context.getString(R.string.app_says), this.context.getString(R.string.no_internet_message));
      }

    });
  }

  // At most four restaurants are shown
  @Override
  public int getItemCount() {
    // A list of 7 restaurants gives 4, a list of 2 gives 2, and an empty list gives 0.
    if (horizontalList.size() < 4) {
      return horizontalList.size();
    } else {
      return 4;
    }
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain positions, so an id follows the slot rather than the restaurant.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position gives every row its own view type, so RecyclerView never reuses a
    // holder across positions.
    return position;
  }
}
