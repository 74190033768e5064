/*
 * Renders FAQ entries as an accordion, where each entry's isCheck flag decides whether its answer
 * is visible and which arrow is shown. Tapping a question flips its own flag, clears every other
 * flag and rebinds all rows, so at most one answer is open after any tap.
 */
package com.ixtavan.sran.snobbi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.FaqData;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {

  private ArrayList<FaqData> horizontalList;
  /**
   * Each holder's constructor replaces this with its item view's context, which is then used for
   * the white card colour.
   */
  Context context;


  public class MyViewHolder extends RecyclerView.ViewHolder {
    CardView questionCW;
    TextView questionTV, answerTV;
    ImageView down_arrow;

    public MyViewHolder(View view) {
      super(view);
      context = itemView.getContext();
      questionCW = itemView.findViewById(R.id.questionCW);
      questionTV = itemView.findViewById(R.id.questionTV);
      answerTV = itemView.findViewById(R.id.answerTV);
      down_arrow = itemView.findViewById(R.id.down_arrow);
    }
  }

  public FaqAdapter(ArrayList<FaqData> horizontalList, Context context) {
    this.horizontalList = horizontalList;
    this.context = context;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_faq, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    holder.questionTV.setText(horizontalList.get(position).question);
    holder.answerTV.setText(horizontalList.get(position).answer);

    // Expanded rows show the answer and the up arrow. Collapsed rows hide the answer with GONE,
    // show the down arrow and set the card back to white.
    if (horizontalList.get(position).isCheck) {
      holder.answerTV.setVisibility(View.VISIBLE);
      holder.down_arrow.setImageResource(R.drawable.ic_faq_arrow_up);
    } else {
      holder.down_arrow.setImageResource(R.drawable.ic_faq_arrow_down);
      holder.answerTV.setVisibility(View.GONE);
      holder.questionCW.setCardBackgroundColor(context.getResources().getColor(R.color.white));
    }

    // Toggle the tapped question and collapse all others
    holder.questionCW.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With entries 0, 1 and 2 and entry 0 open, tapping 1 closes 0 and opens 1. Tapping 1
        // again closes it too, leaving none open.
        for (int i = 0; i < horizontalList.size(); i++) {
          if (i == position) {
            if (horizontalList.get(i).isCheck) {
              horizontalList.get(i).isCheck = false;
            } else {
              horizontalList.get(i).isCheck = true;
            }
          } else {
            horizontalList.get(i).isCheck = false;
          }
        }
        // A full refresh is needed because one tap can change rows other than the tapped one.
        FaqAdapter.this.notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemCount() {
    return horizontalList.size();
  }


}
