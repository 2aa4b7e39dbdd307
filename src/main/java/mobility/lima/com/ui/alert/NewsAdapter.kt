/*
 * Shows a fixed list of NewsData as RecyclerView rows, working like AlertAdapter but putting the
 * header text into the heading unchanged. Each bind copies LineHeader and LineAlert into the row's
 * two views and repeats them as contentDescription for screen readers; the other NewsData fields
 * are not read here.
 */
package mobility.lima.com.ui.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EventNewsDesignBinding

    class NewsAdapter(private val recyclerViewViewBindModelList: List<NewsData>) :
        RecyclerView.Adapter<NewsViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NewsViewHolder {
            val binding =
                EventNewsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
            holder.bindingDesign.alertHeading.text=recyclerViewViewBindModelList[position].LineHeader
            holder.bindingDesign.alertHeading.contentDescription=recyclerViewViewBindModelList[position].LineHeader
            holder.bindingDesign.alertText.text=recyclerViewViewBindModelList[position].LineAlert
            holder.bindingDesign.alertText.contentDescription=recyclerViewViewBindModelList[position].LineAlert
        }

        override fun getItemCount(): Int {
            return recyclerViewViewBindModelList.size
        }

        /**
         * The id equals the position, so it follows the slot rather than the item's content.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * One view type per position keeps each row's holder in its own recycling pool.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
