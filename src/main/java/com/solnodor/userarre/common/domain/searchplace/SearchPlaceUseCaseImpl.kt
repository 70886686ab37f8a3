/*
 * Runs delayed place searches against the server and publishes them as LiveData, with a fixed
 * map-selection entry at the head of each published list. callFindPlace stores the query, drops
 * pending requests and restarts a two-second timer on a Handler; when it fires, the runnable sends
 * the request and re-arms itself until a reply or error cancels it. callFindPlaceById fetches
 * coordinates for a chosen place and publishes it to currentPlace. Handler() binds to the creating
 * thread's Looper, so instances must be built on a thread that has one.
 */
package com.solnodor.userarre.common.domain.searchplace

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Handler

import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.PlaceModel
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.server.response.FindPlaceResponse
import com.solnodor.userarre.common.server.response.PlaceByIdResponse
import com.solnodor.userarre.common.server.response.PlaceResponse
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.utils.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchPlaceUseCaseImpl(private val server : ServerAPI,
                             private val session : AASession) : SearchPlaceUseCase{

    private val disposables : CompositeDisposable = CompositeDisposable()
    private var query : String = ""
    /**
     * Fixed first entry of every list published to places; the same instance is reused each time.
     */
    private var item = PlaceResponse(Constants.CONST_PUT_PLACE_ON_MAP,
        "¿No encuentras la dirección?","Selecciónala usando el mapa",99.99,99.99)
    private val places = MutableLiveData<FindPlaceResponse>()
    private val currentPlace = MutableLiveData<PlaceModel>()
    private val handler = Handler()

    init {
        // Seeds places so observers see the fixed entry before any search runs; postValue delivers
        // it asynchronously on the main thread.
        places.postValue(FindPlaceResponse(mutableListOf(item)))
    }

    // Searches the current query and repeats every 2 seconds until a response arrives
    private val runnable = object : Runnable{
        override fun run() {
            // An empty query ends the loop without calling the server.
            if(query.isEmpty()){
                handler.removeCallbacks(this)
                return
            }
            disposables.add(
                server.findPlace(session.token(),query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {  }
                    .subscribe({response : FindPlaceResponse ->
                        val list = mutableListOf<PlaceResponse>(item)
                        // Server results follow the fixed entry, e.g. three matches publish a list
                        // of four.
                        list.addAll(response.data)
                        val newResponse = FindPlaceResponse(list)
                        // Removes the 2-second rerun queued below, so a reply ends the loop.
                        handler.removeCallbacks(this)
                        places.postValue(newResponse)
                    },{
                        throwable : Throwable ->
                        handler.removeCallbacks(this)
                        Log.e("" +throwable.localizedMessage)
                    })
            )
            // Re-arms the search; if neither a reply nor an error arrives within 2 seconds, the
            // same query is sent again.
            handler.postDelayed(this,2000)
        }

    }
    override fun callFindPlaceById(place: PlaceModel) {
        disposables.add(
            server.findPlaceById(session.token(),place.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {  }
                .subscribe({
                        // Keeps id, name and description from the chosen place and takes only lat
                        // and lng from the reply.
                        response : PlaceByIdResponse ->
                    val located = PlaceModel(place.id,place.name,place.description,response.lat,response.lng)
                    currentPlace.postValue(located)
                },{
                        throwable : Throwable ->
                    Log.e("" +throwable.localizedMessage)
                })
        )
    }


    override fun places(): LiveData<FindPlaceResponse> {
        return places
    }

    override fun currentPlace(): LiveData<PlaceModel> {
        return currentPlace
    }

    override fun callFindPlace(query: String) {
        this.query = query
        // Disposes every pending request, including lookups by id, so a reply for an older query
        // cannot overwrite places; the composite stays usable after clear.
        disposables.clear()
        // Restarting the timer means each call within 2 seconds of the previous one postpones the
        // request again.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable,2000)
    }
}
