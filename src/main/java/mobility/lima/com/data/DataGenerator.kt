/*
 * Builds the place-category list by pairing each label with the drawable resource at the same
 * typed-array index.
 */
package mobility.lima.com.data

import android.content.res.TypedArray

import mobility.lima.com.ui.places.PlacesCategory

object DataGenerator {

    fun getCommonPlacesData(pCategory: Array<String>, pImages: TypedArray): List<PlacesCategory> {
        val items: MutableList<PlacesCategory> = arrayListOf()
        for (i in 0 until pImages.length()) {
            items.add(PlacesCategory(pCategory[i], pImages.getResourceId(i, -1)))
        }
        // Releases the typed array, so callers must not read pImages after this call.
        pImages.recycle()
        return items
    }
}
