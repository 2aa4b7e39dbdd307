package mobility.lima.com.ui.home

/**
 * Marks a screen that draws its routes on a Google map once the map is ready.
 */
interface OnGoogleMapReadyCallBack
