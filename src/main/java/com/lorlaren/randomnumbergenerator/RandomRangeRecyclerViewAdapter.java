package com.lorlaren.randomnumbergenerator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link RandomRange} and makes a call to the
 * specified {@link RandomRangeFragment.OnListFragmentInteractionListener}.
 */
public class RandomRangeRecyclerViewAdapter extends RecyclerView.Adapter<RandomRangeRecyclerViewAdapter.ViewHolder> {

    private final RandomRangeFragment.OnListFragmentInteractionListener mListener;

    /**
     * Holders are recorded once as they are bound and dropped as they are recycled, so randomAll
     * can reach the input fields of rows on screen.
     */
    private List<ViewHolder> viewHolders;
    private List<RandomRange> list;
    private Context context;

    public RandomRangeRecyclerViewAdapter(List<RandomRange> items, RandomRangeFragment.OnListFragmentInteractionListener listener, Context context) {
        mListener = listener;
        list = items;

        this.context = context;

        viewHolders=new ArrayList<>();
    }

    public void randomAll(){
        for (ViewHolder holder:viewHolders){
            holder.setRandom();
        }
    }

    /**
     * New rows start at 1 to 10, like the first row. Appending means only the last position needs
     * notifying.
     */
    public void addDefault(){
        RandomRange range = new RandomRange(1,10);
        list.add(range);
        notifyItemInserted(list.size()-1);
    }

    /**
     * Does nothing on an empty list. The index is taken before removal so the notification names
     * the row that went.
     */
    public void removeLast(){
        if (list.isEmpty()) {
            return;
        }
        int last = list.size()-1;
        list.remove(last);
        notifyItemRemoved(last);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_random_range, parent, false);

        return new ViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // setRandom writes the typed bounds back into this range object. A reused holder still
        // shows the number drawn for its last row, so that is cleared.
        holder.range=list.get(position);
        holder.from.setText(""+holder.range.getFrom());
        holder.to.setText(""+holder.range.getTo());
        holder.number.setText("");

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity passes a null listener, so row clicks do nothing there.
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(holder.range);
                }
            }
        });

        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder);
        }

    }

    /**
     * A holder put in the pool, after its row is removed or scrolled far off, leaves randomAll.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        viewHolders.remove(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        private ImageButton addButton;

        public AddViewHolder(View view) {
            super(view);

            addButton = view.findViewById(R.id.btn_add);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final EditText from;
        public final EditText to;
        public final TextView number;

        private Context context;

        public RandomRange range;

        public ViewHolder(View view, Context context) {
            super(view);

            mView = view;

            from = view.findViewById(R.id.txt_from);
            to = view.findViewById(R.id.txt_to);
            number = view.findViewById(R.id.txt_number);

            this.context=context;
        }

        public void setRandom(){
            try{
                // Integer.valueOf throws NumberFormatException, a subclass of
                // IllegalArgumentException, on empty or non-numeric text. That lands in the same
                // toast as the bound-order error. If "from" parses but "to" fails, the range keeps
                // the new "from".
                range.setFrom(Integer.valueOf(from.getText().toString()));
                range.setTo(Integer.valueOf(to.getText().toString()));
                int rand =range.random();
                number.setText(""+rand);
            }catch (IllegalArgumentException e){
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public String toString() {
            return "Random Item Line ["+from.getText().toString()+","+to.getText().toString()+"]";
        }
    }
}
