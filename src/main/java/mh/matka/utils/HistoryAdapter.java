/*
 * Shows game results as RecyclerView rows. updateResults replaces the whole backing list and
 * redraws it. Each row's holder looks up its views once, then fills in the time, the result text
 * and a signed amount coloured by win or loss.
 */
package mh.matka.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mh.matka.R;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<GameResult> results = new ArrayList<>();
    /**
     * Shared by every holder; Date reads the timestamp as epoch milliseconds, which prints as
     * 24-hour hour and minute, e.g. 14:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public void updateResults(List<GameResult> newResults) {
        // Copies the items into the existing list instead of keeping the caller's list, then
        // refreshes every row because no per-item change is reported.
        results.clear();
        results.addAll(newResults);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_result, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        GameResult result = results.get(position);
        holder.bind(result);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView resultText;
        private TextView amountText;
        private View statusIndicator;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder here, not on every bind.
            timeText = itemView.findViewById(R.id.timeText);
            resultText = itemView.findViewById(R.id.resultText);
            amountText = itemView.findViewById(R.id.amountText);
            statusIndicator = itemView.findViewById(R.id.statusIndicator);
        }

        public void bind(GameResult result) {
            timeText.setText(timeFormat.format(new Date(result.getTimestamp())));
            resultText.setText(result.getResultText());
            
            // Set amount text and color based on win/loss
            if (result.isWin()) {
                // A win shows the win amount with a plus sign and a loss shows the bid amount with
                // a minus sign; %.0f rounds to whole rupees, e.g. 49.6 becomes +₹50.
                amountText.setText("+" + String.format("₹%.0f", result.getWinAmount()));
                amountText.setTextColor(itemView.getContext().getColor(R.color.win_color));
                statusIndicator.setBackgroundColor(itemView.getContext().getColor(R.color.win_color));
            } else {
                amountText.setText("-" + String.format("₹%.0f", result.getBidAmount()));
                amountText.setTextColor(itemView.getContext().getColor(R.color.lose_color));
                statusIndicator.setBackgroundColor(itemView.getContext().getColor(R.color.lose_color));
            }
        }
    }
}
