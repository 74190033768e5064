/*
 * Shows the user's saved payment cards, lets one be picked for checkout and lets one be deleted on
 * the server after confirmation. Picking a card copies its customer_id, type and number into
 * fields on BaseActivity and saves the id and type to baseActivity.store. It then leaves the
 * current screen and opens SummaryOrderFragment. Deleting goes from the row's icon through a
 * yes/no dialog to hitdeleteCardApis, which removes the row locally only when the server reports
 * success. mContext must be a MainActivity, because the selection handler casts it.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.SvaedCardData;
import com.ixtavan.sran.snobbi.fragment.CardPaymentFragment;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SavedCardListAdapter extends RecyclerView.Adapter<SavedCardListAdapter.Holder> {
    private CardPaymentFragment cardPaymentFragment;
    Context mContext;
    ArrayList<SvaedCardData.Data>list;
    BaseActivity baseActivity;
    public SavedCardListAdapter(Context mContext, ArrayList<SvaedCardData.Data> list,
                                BaseActivity baseActivity, CardPaymentFragment cardPaymentFragment) {
        this.mContext=mContext;
        this.list=list;
        this.baseActivity=baseActivity;
        this.cardPaymentFragment=cardPaymentFragment;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.saved_card_list_adapter,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // card_no is shown as stored. The expiry is shown as the month followed by a slash and
        // then exp_date, for example "08/" and "27".
        holder.last_four_digit.setText(list.get(position).card_no);
        holder.month.setText(list.get(position).exp_month+"/");
        holder.year.setText(list.get(position).exp_date);
        // Type code "1" shows Personal, "2" shows Business, and any other value shows Other; a
        // null cardType would throw.
        if (list.get(position).cardType.equalsIgnoreCase("1")){
            holder.cardType.setText("Personal");
        }else if (list.get(position).cardType.equalsIgnoreCase("2")){
            holder.cardType.setText("Business");
        }else {
            holder.cardType.setText("Other");
        }


        holder.deleteCard.setOnClickListener(view -> {
            showDeleteCardDialog(list.get(position).id,position);


        });
        // position is the value captured at bind time. The back press runs before the card is
        // saved and the summary screen is opened, so that screen opens on top of whatever the back
        // press leaves.
        holder.itemView.setOnClickListener(view -> {
            ((MainActivity)mContext).onBackPressed();
            baseActivity.token_id=list.get(position).customer_id;
            baseActivity.cardTypes=list.get(position).cardType;
            // The customer id is stored under the Consts.EXP_YAER key and the card type under a
            // second fixed key, so later reads must use these same keys.
            baseActivity.store.saveString(Consts.EXP_YAER, baseActivity.token_id);
            baseActivity.store.saveString("dhdjgfhffg", baseActivity.cardTypes);
            baseActivity.cardnumber=list.get(position).card_no;
            Utils.goToFragments(mContext, new SummaryOrderFragment(), R.id.fragment_container);
        });
    }

    private void showDeleteCardDialog(String id,int pos) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Only the positive button sends the delete request; the negative button just
                    // closes the dialog.
                    case DialogInterface.BUTTON_POSITIVE:
                       hitdeleteCardApis(id,pos);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.method)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
    }

    public void hitdeleteCardApis(String id,int pos) {
        // The request is built from the stored user_id and the card's id through
        // Consts.deleteData, and its reply arrives in onCompletion.
        new ServerRequest<SvaedCardData>(mContext, Consts.deleteData(baseActivity.store.getString("user_id"),id), true) {
            @Override
            public void onCompletion(Call<SvaedCardData> call, Response<SvaedCardData> response) {
                // A response code of "1" means success. The reply must carry a body, because
                // body() is read directly.
                if (response.body().response.equalsIgnoreCase("1")){
                    list.remove(pos);
                    notifyItemRemoved(pos);
                    // Example: deleting position 1 from four cards leaves three, and
                    // notifyItemRangeChanged(1, 3) rebinds the rows now at positions 1 and 2 so
                    // their click handlers capture their new positions.
                    notifyItemRangeChanged(pos,list.size());
                }
                else
                {
                    // Any other response shows the server's mesg; concatenating with "" turns a
                    // null message into the text "null".
                    Toast.makeText(mContext,""+response.body().mesg,Toast.LENGTH_SHORT).show();
                }
            }
        };


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView year,last_four_digit,cardType,month;
        ImageView deleteCard;
        public Holder(View view) {
            super(view);
            year=view.findViewById(R.id.year);
            last_four_digit=view.findViewById(R.id.last_four_digit);
            month=view.findViewById(R.id.month);
            deleteCard=view.findViewById(R.id.deleteCard);
            cardType=view.findViewById(R.id.cardType);
        }
    }
}
