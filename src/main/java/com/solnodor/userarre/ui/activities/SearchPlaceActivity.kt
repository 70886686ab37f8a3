/*
 * Lets the user search for a place and hands the chosen place back to the calling activity as its
 * result. Query text of three or more characters goes to FindPlaceViewModel, whose places LiveData
 * fills the list. A click on an item does one of three things: it returns the place at once, it
 * passes a place without coordinates to callSearchPlaceById and lets the currentPlace observer
 * finish, or it opens the map screen, whose place comes back through onActivityResult. Each route
 * that returns a place first writes it and the place type onto the activity's own launching intent
 * and then calls setResult. The launching intent must carry PARAM_PLACE_TYPE_SELECTED as an int
 * index into EnumTypePlace, or the lookups that read it fail.
 */
package com.solnodor.userarre.ui.activities

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.TypedValue
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.SearchView

import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.models.enums.EnumTypePlace
import com.solnodor.userarre.common.server.response.FindPlaceResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.FindPlaceViewModel
import com.solnodor.userarre.di.viewmodels.factory.FindPlaceViewModelFactory
import com.solnodor.userarre.extensions.activityFindPlaceWitMapActivity
import com.solnodor.userarre.ui.adapters.PlacesListAdapter
import com.solnodor.userarre.utils.Log

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_search_place.*

import javax.inject.Inject

class SearchPlaceActivity : AppCompatActivity() {

    /**
     * Null until the first places response arrives; each response replaces it with a new adapter.
     */
    private var adapter: PlacesListAdapter?=null

    private lateinit var viewModel: FindPlaceViewModel
    /**
     * Set by AndroidInjection.inject; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: FindPlaceViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before the ViewModel lookup, which reads
        // viewModelFactory; the lateinit field is unset until then.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_place)

        supportActionBar?.hide()

        // Keyed to this activity, so the provider returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FindPlaceViewModel::class.java)

        search_place.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                Log.d("onQueryTextChange $newText")

                // Only queries of three or more characters reach the server. container_search
                // stays visible until a response arrives and the places observer hides it.
                if (newText != null && newText.length >= 3) {
                    container_search.visibility = LinearLayout.VISIBLE

                    Log.d("Realizar peticion al servidor")

                    viewModel.callSearchPlace(newText)
                }
                // Returning false keeps the SearchView's default handling of the text change.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("onQueryTextSubmit: $query")
                return false
            }

        })

        // Inner text field of the SearchView, styled with the custom font
        val searchTextView =
                search_place.findViewById<View>(
                        search_place.context.resources.getIdentifier(
                                "android:id/search_src_text", null, null)) as AutoCompleteTextView

        // COMPLEX_UNIT_PX means 60 raw pixels, not scaled by screen density or the user's font
        // size.
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60f)
        val myFont = Typeface.createFromAsset(assets, "coolvetica_rg.ttf")
        searchTextView.typeface = myFont


        places_list.layoutManager = LinearLayoutManager(this)

        viewModel.places().observe(this,
                Observer<FindPlaceResponse> {
                    // A null response is skipped, so the searching container stays visible.
                    if(it==null){
                        return@Observer
                    }

                    container_search.visibility = LinearLayout.GONE

                    // A new adapter is built for every response instead of updating the old one's
                    // data.
                    adapter = PlacesListAdapter(it.data) { itemClick ->
                        run {
                            Log.d("Item click ${itemClick.description}")

                            // Exactly 0.0/0.0 counts as missing coordinates, and this test runs
                            // before the id test. A put-on-map item at 0.0/0.0 therefore goes to
                            // callSearchPlaceById.
                            if(itemClick.latitude == 0.0 && itemClick.longitude == 0.0){
                                viewModel.callSearchPlaceById(itemClick)
                            }else if(itemClick.id == Constants.CONST_PUT_PLACE_ON_MAP) {
                                // Passes the place type from the launching intent to the map
                                // screen; this activity stays open.
                                this.activityFindPlaceWitMapActivity(this,
                                        EnumTypePlace.values()[intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED)]
                                )


                            }else{
                                // The launching intent is reused as the result. The type extra is
                                // copied onto it again so the caller gets the place and the type
                                // together.
                                intent.putExtra(Constants.PARAM_PLACE_SELECTED, itemClick)
                                intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED,
                                        intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED))

                                setResult(RESULT_OK, intent)

                                finish()
                            }
                        }
                    }
                    places_list.adapter = adapter
                })


        // Any emission finishes the activity; the value is not checked for null before it is
        // returned.
        viewModel.currentPlace().observe(this,
                Observer<PlaceModel> {
                    run {
                        // The place, now with its coordinates, goes back as the result.
                        intent.putExtra(Constants.PARAM_PLACE_SELECTED, it)
                        intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED,
                                intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED))

                        setResult(RESULT_OK, intent)
                        finish()
                    }
                })

        txt_buscando.typeface = myFont
        activity_title.typeface = myFont

        // An index outside EnumTypePlace throws ArrayIndexOutOfBoundsException. A type that is
        // neither TO nor FROM keeps the layout's own title and hint.
        if(EnumTypePlace.values()[intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED)] == EnumTypePlace.TO){
            activity_title.text = "¿A dónde vamos?"
            search_place.queryHint = "Introduce dónde vamos a buscar tu pedido"

        }else if(EnumTypePlace.values()[intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED)] == EnumTypePlace.FROM){
            activity_title.text = "¿Dónde lo entrego?"
            search_place.queryHint = "Introduce dónde vamos a entregar tu pedido"
        }

        img_back.setOnClickListener{
            onBackPressed()
        }

    }

    /**
     * Both the system back key and img_back end here, returning RESULT_CANCELED with the launching
     * intent unchanged.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, and so is a map centre without an address.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == Constants.CONST_ACTIVITY_RESULT_FIND_PLACE){
                // With RESULT_OK, a null data intent throws here; a missing place extra returns
                // quietly and leaves this activity open.
                val placeModel: PlaceModel = data!!.getParcelableExtra(Constants.PARAM_PLACE_SELECTED) as PlaceModel? ?: return

                Log.d("Retorne de la busqueda del lugar en mapa ${placeModel.description}")

                intent.putExtra(Constants.PARAM_PLACE_SELECTED, placeModel)
                intent.putExtra(Constants.PARAM_PLACE_TYPE_SELECTED,
                        intent.extras.getInt(Constants.PARAM_PLACE_TYPE_SELECTED))

                setResult(RESULT_OK, intent)

                finish()

            }else{
                // Any other request code that returns RESULT_OK is only logged, and this activity
                // stays open.
                Log.d("Retorne a FavorActivity de lugar con un estatus desconocido")
            }
        }
    }
}
