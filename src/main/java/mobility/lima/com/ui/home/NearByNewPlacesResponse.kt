package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ZigPlaces
import retrofit2.Response

class FragmentSearchViewModel {

    suspend fun nearByNewPlacesResponse(basePath: String, path: String): Response<ZigPlaces> {
        // Runs the request on the IO dispatcher so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            APIServiceZIG.invoke(basePath).getPlaces(path)
        }
    }
}
