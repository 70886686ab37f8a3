/*
 * Shows one restaurant product and lets the user pick its variable options, a quantity and a
 * free-text note, keeping a running price before handing the result to the shared AAShoppingCar.
 * onCreate reads the product and restaurant from the intent and builds a flat row list, which it
 * gives to ProductVariablesAdapter: each variable group's header followed by its item rows, then a
 * quantity row and a note row. The row callbacks change shared activity state
 * (aditionalCostGlobal, aditionalProductsIds, currentQuantity and the two required-group sets) and
 * then call assignNewTotal to refresh the price label. The add button checks that every required
 * group has a choice before calling addItems and closing the screen.
 */
package com.solnodor.userarre.ui.activities

import android.app.Activity
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import com.solnodor.userarre.GlideApp
import com.solnodor.userarre.R
import com.solnodor.userarre.common.models.AAShoppingCar
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.RowExtraInformationVariablesItemModel
import com.solnodor.userarre.common.models.RowQuantityVariablesItemModel
import com.solnodor.userarre.common.models.RowSubProductOptionalVariablesItemModel
import com.solnodor.userarre.common.models.RowSubProductRequiredVariablesItemModel
import com.solnodor.userarre.common.models.RowVariableItem
import com.solnodor.userarre.common.models.ShoppingItemProductModel
import com.solnodor.userarre.common.models.ShoppingItemVaribale
import com.solnodor.userarre.common.models.SubProductVariablesGroupModel
import com.solnodor.userarre.common.utils.Constants
import com.solnodor.userarre.di.viewmodels.ShoppingCarViewModel
import com.solnodor.userarre.di.viewmodels.factory.ShoppingCarViewModelFactory
import com.solnodor.userarre.extensions.format
import com.solnodor.userarre.ui.custom.ProductVariablesAdapter
import com.solnodor.userarre.utils.ConstantsAnalitycs
import com.solnodor.userarre.utils.Log
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shopping_car_item.*

class ShoppingCarItemActivity : AppCompatActivity() {

    // Variable entries picked so far, each holding an id, a label and a cost. Required rows add
    // and remove entries here, and so do optional rows. The list is passed as is to the cart.
    private var aditionalProductsIds: MutableList<ShoppingItemVaribale> = mutableListOf()

    // Units being ordered. It starts from the intent value and is then changed only by the
    // quantity row's callbacks.
    private var currentQuantity = 1

    // Stays null until the row list is built. The row callbacks reach it through ?. because they
    // are created before it is assigned.
    private var adapter : ProductVariablesAdapter? = null

    // Sum of the per-unit extra costs of the currently selected variables. calculateNewTotal
    // multiplies it by the quantity, so it must hold the cost of one unit, not of the whole order.
    private var aditionalCostGlobal : Double = 0.0
    // Ids of required groups that have at least one item. Being a set, a group with several items
    // is counted once.
    private var requiredProductCount : MutableSet<Long> = mutableSetOf()
    // Required group ids in which the user has picked a row. The add button is allowed only when
    // this set is as large as requiredProductCount.
    private var requiredUserSelection : MutableSet<Long> = mutableSetOf()

    private lateinit var mFirebaseAnalytics : FirebaseAnalytics

    @Inject
    lateinit var viewModelFactory: ShoppingCarViewModelFactory
    private lateinit var viewModel: ShoppingCarViewModel
    private var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so viewModelFactory is set before the ViewModel
        // lookup reads it; moving it later leaves the lateinit unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shopping_car_item)
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

        // The factory is needed here because the ViewModel gets its dependencies through
        // injection.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShoppingCarViewModel::class.java)
        dialog = ProgressDialog(this)

        // Both extras are cast directly, so this screen expects the launching code to always put a
        // ProductModel and a RestaurantsModel in the intent.
        val currentProduct: ProductModel = intent.extras[Constants.PARAM_CURRENT_RESTAURANT_PRODUCT] as ProductModel
        val currentRestaurant: RestaurantsModel = intent.extras[Constants.PARAM_CURRENT_RESTAURANT] as RestaurantsModel

        if (ConstantsAnalitycs.trackingEnabled) {
            // mFirebaseAnalytics is only initialized here; any later use must sit behind the same
            // trackingEnabled check, as in the add button's handler.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val b = Bundle()
            b.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_ID, currentRestaurant.id.toString())
            b.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_NAME, currentRestaurant.displayName)
            b.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_PRODUCT_ID, currentProduct.id.toString())
            b.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_PRODUCT_NAME, currentProduct.name)
            b.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
            mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_RESTAURANT_PRODUCT, b)
            mFirebaseAnalytics.setCurrentScreen(this, ConstantsAnalitycs.EVENT_RESTAURANT_PRODUCT, null)
        }

        // Bundle.getInt gives 0 when the key is absent, so a missing quantity and an explicit 0
        // both become 1.
        var initialQuantity = intent.extras.getInt(Constants.PARAM_CURRENT_RESTAURANT_PRODUCT_QUANTITY)
        if (initialQuantity == 0) {
            initialQuantity = 1
        }
        currentQuantity = initialQuantity

        // The first total shown uses initialQuantity; for cost 85.5 and quantity 2 it reads
        // "MXN 171.00". Later totals use currentQuantity, which starts from it.
        var initialTotal: Double = currentProduct.cost * initialQuantity

        activity_title.text = currentProduct.name
        restaurant_detail.text = currentProduct.description
        txt_total.text = "MXN ${initialTotal.format(2)}"

        // Both fonts are loaded from files in the app's assets folder.
        val boldTypeface = Typeface.createFromAsset(assets, "Marker_Felt.ttf")
        txt_agregar.typeface = boldTypeface
        txt_extra_data_done.typeface = boldTypeface

        val regularTypeface = Typeface.createFromAsset(assets, "Raleway_Regular.ttf")
        txt_total.typeface = regularTypeface
        activity_title.typeface = regularTypeface
        restaurant_detail.typeface = regularTypeface
        txt_extra_real_data.typeface = regularTypeface

        // Cargar la imagen principal del restaurante.
        val requestOptions = RequestOptions().centerCrop().transforms(CenterCrop())
        // The header shows the restaurant's picture, not the product's.
        GlideApp.with(this@ShoppingCarItemActivity)
            .load(currentRestaurant.restaurantProfilePicture)
            .transition(withCrossFade())
            .apply(requestOptions)
            .into(image_header)


        // Row order matters: a group header is followed by its items, and the quantity and note
        // rows come last. rowAditionalDataPosition depends on this order.
        var rowVariables: MutableList<RowVariableItem> = mutableListOf()
        // Cargar el contenido de cada tipo de variable.
        currentProduct.productVariables?.forEach { productVariableGroup ->
            rowVariables.add(
                SubProductVariablesGroupModel(
                    productVariableGroup.id,
                    productVariableGroup.name,
                    productVariableGroup.isRequired,
                    null
                )
            )

            // A group whose items are null adds only its header. If that group is required, it
            // never enters requiredProductCount and so never blocks the add button.
            productVariableGroup.items?.forEach { item ->
                // Validar si la variable es requerida o no.
                if (productVariableGroup.isRequired) {
                    // The add button is shown in the disabled color once for each required item;
                    // repeating the call has no further effect.
                    requiredProductCount.add(productVariableGroup.id)
                    // Mostrar deshabilitado el botón de agregar a la bolsa del usuario.
                    container_add_product.setBackgroundColor(resources.getColor(R.color.disable_color))
                    rowVariables.add(
                        RowSubProductRequiredVariablesItemModel(
                            item.id,
                            item.label,
                            item.aditionalCost,
                            false,
                            productVariableGroup.id
                        ) { rowSubProductRequiredVariablesItemModel ->
                            val wasChecked = rowSubProductRequiredVariablesItemModel.isChecked

                            // The tapped row is always left checked, so a required choice can be
                            // changed to another row in its group but not cleared.
                            rowSubProductRequiredVariablesItemModel.isChecked = true
                            rowVariables.forEach {
                                if (it is RowSubProductRequiredVariablesItemModel) {
                                    val rowToCompare: RowSubProductRequiredVariablesItemModel = it
                                    // Remover todos los demás valores seleccionados.

                                    if (rowToCompare.id != rowSubProductRequiredVariablesItemModel.id) {
                                        if (rowSubProductRequiredVariablesItemModel.radioGroupId == rowToCompare.radioGroupId) {
                                            if (rowToCompare.isChecked) {
                                                aditionalCostGlobal -= rowToCompare.aditionalCost

                                                // -99 marks that no entry was found. If several
                                                // entries share the id, the last index wins.
                                                var removeIndex: Int = -99
                                                var currentElementIndex: Int = 0
                                                aditionalProductsIds.forEach {
                                                    if (it.id == rowToCompare.id) {
                                                        removeIndex = currentElementIndex
                                                    }

                                                    currentElementIndex++
                                                }

                                                if (removeIndex != -99) {
                                                    aditionalProductsIds.removeAt(
                                                        removeIndex
                                                    )
                                                }

                                            }

                                            // Every other row in the same group is unchecked,
                                            // whether or not it was checked, which gives
                                            // radio-button behavior. For example, with A(+10)
                                            // selected, tapping B(+15) subtracts 10, drops A's
                                            // entry and unchecks A; then 15 is added below.
                                            rowToCompare.isChecked = false
                                        }
                                    }

                                    if (rowToCompare.id == rowSubProductRequiredVariablesItemModel.id) {
                                        if (rowSubProductRequiredVariablesItemModel.radioGroupId == rowToCompare.radioGroupId) {
                                            // Tapping an already checked row must not add a second
                                            // entry, so the list is searched by id first.
                                            var exists: Boolean = false
                                            aditionalProductsIds.forEach { product ->
                                                if (product.id == rowSubProductRequiredVariablesItemModel.id) {
                                                    exists = true
                                                }
                                            }

                                            if (!exists) {
                                                aditionalProductsIds.add(
                                                    ShoppingItemVaribale(
                                                        rowSubProductRequiredVariablesItemModel.id,
                                                        rowToCompare.label,
                                                        (currentQuantity * rowToCompare.aditionalCost)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // Calcular costo adicional.
                            if (rowSubProductRequiredVariablesItemModel.isChecked && !wasChecked) {
                                aditionalCostGlobal += rowSubProductRequiredVariablesItemModel.aditionalCost

                                requiredUserSelection.add(rowSubProductRequiredVariablesItemModel.radioGroupId)
                            } else if (!rowSubProductRequiredVariablesItemModel.isChecked) {
                                aditionalCostGlobal -= rowSubProductRequiredVariablesItemModel.aditionalCost
                            }

                            assignNewTotal(currentProduct.cost, currentQuantity)

                            // A full refresh is needed because rows other than the tapped one
                            // changed their checked state.
                            adapter?.notifyDataSetChanged()

                            // This only turns the button to the accent color once every required
                            // group is answered; nothing here sets it back to the disabled color.
                            if (requiredProductCount.size == requiredUserSelection.size) {
                                container_add_product.setBackgroundColor(resources.getColor(R.color.arre_red_color_accent))
                            }
                        }
                    )
                } else {
                    rowVariables.add(
                        RowSubProductOptionalVariablesItemModel(
                            item.id,
                            item.label,
                            item.aditionalCost,
                            { rowSubProductOptionalVariablesItem ->
                                Log.d("Add variable")
                                // The optional add and remove callbacks are mirror images: the
                                // same cost goes into aditionalCostGlobal or comes out of it.
                                aditionalCostGlobal += rowSubProductOptionalVariablesItem.aditionalCost

                                aditionalProductsIds.add(
                                    ShoppingItemVaribale(
                                        rowSubProductOptionalVariablesItem.id,
                                        rowSubProductOptionalVariablesItem.label,
                                        (currentQuantity * rowSubProductOptionalVariablesItem.aditionalCost)
                                    )
                                )

                                assignNewTotal(currentProduct.cost, currentQuantity)
                            },
                            { rowSubProductOptionalVariablesItem ->
                                Log.d("remove variable")
                                aditionalCostGlobal -= rowSubProductOptionalVariablesItem.aditionalCost

                                // A new ShoppingItemVaribale is built from the same three values
                                // and the list removes an equal element. MutableList.remove leaves
                                // the list unchanged if none is found.
                                aditionalProductsIds.remove(
                                    ShoppingItemVaribale(
                                        rowSubProductOptionalVariablesItem.id,
                                        rowSubProductOptionalVariablesItem.label,
                                        (currentQuantity * rowSubProductOptionalVariablesItem.aditionalCost)
                                    )
                                )

                                assignNewTotal(currentProduct.cost, currentQuantity)
                            }
                        )
                    )
                }
            }
        }

        // The note starts empty. Tapping its row opens an overlay with the text field and the
        // keyboard, and hides the list and the add button.
        val rowAditionalData: RowExtraInformationVariablesItemModel = RowExtraInformationVariablesItemModel(
            ""
        ) { rowExtraInformationVariablesItemModel ->
            container_add_product.visibility = View.GONE
            container_extra_data.visibility = View.VISIBLE

            txt_extra_real_data.apply {
                isFocusableInTouchMode = true
                txt_extra_real_data.requestFocus()
                showSoftKeyboard(txt_extra_real_data)
            }
            container_modal.visibility = View.VISIBLE
            recycler_product_variables.visibility = View.GONE
        }

        // The extra-information row goes after the quantity row.
        val rowAditionalDataPosition: Int = rowVariables.size + 1

        // Products with zero cost get no quantity or extra-information rows, and the cost check below hides
        // the add button for them too.
        if (currentProduct.cost != 0.0) {
            rowVariables.add(
                RowQuantityVariablesItemModel(
                    initialQuantity,
                    { rowQuantityVariablesItemModel ->
                        Log.d("Nueva cantidad add " + rowQuantityVariablesItemModel.quantity)
                        // Both quantity callbacks do the same thing: copy the row's new quantity
                        // into the activity and reprice.
                        this@ShoppingCarItemActivity.currentQuantity =
                            rowQuantityVariablesItemModel.quantity
                        assignNewTotal(
                            currentProduct.cost,
                            this@ShoppingCarItemActivity.currentQuantity
                        )
                    },
                    { rowQuantityVariablesItemModel ->
                        Log.d("Nueva cantidad remove " + rowQuantityVariablesItemModel.quantity)
                        this@ShoppingCarItemActivity.currentQuantity =
                            rowQuantityVariablesItemModel.quantity
                        assignNewTotal(
                            currentProduct.cost,
                            this@ShoppingCarItemActivity.currentQuantity
                        )
                    })
            )

            rowVariables.add(rowAditionalData)
        }

        // A plain vertical list; row views come from ProductVariablesAdapter.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_product_variables)
        recyclerView.layoutManager = LinearLayoutManager(this@ShoppingCarItemActivity)

        adapter = ProductVariablesAdapter(rowVariables) { variable ->
            Log.d("Item seleccionado")
        }
        recyclerView.adapter = adapter

        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }

        // This matches the missing quantity and note rows, so a zero-cost product can only be
        // viewed.
        if (currentProduct.cost == 0.0) {
            container_add_product.visibility = View.GONE
        }

        container_add_product.setOnClickListener {
            // With no required groups both sets are empty, so the sizes match and the product can
            // be added at once.
            if (requiredProductCount.size != requiredUserSelection.size) {
                AlertDialog.Builder(this)
                    .setMessage("Debes seleccionar todos los campos requeridos para agregar el producto.")
                    .setNegativeButton("Aceptar") { dialog, which ->
                        System.out.println("Aceptar")
                    }
                    .show()
            } else {
                // mFirebaseAnalytics is set only under this same flag in onCreate, so the check
                // keeps it from being read while still uninitialized.
                if (ConstantsAnalitycs.trackingEnabled) {
                    val b = Bundle()
                    b.putString(
                        ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_ID,
                        currentRestaurant.id.toString()
                    )
                    b.putString(
                        ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_NAME,
                        currentRestaurant.displayName
                    )
                    b.putString(
                        ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_PRODUCT_ID,
                        currentProduct.id.toString()
                    )
                    b.putString(ConstantsAnalitycs.EVENT_PARAM_RESTAURANT_PRODUCT_NAME, currentProduct.name)
                    b.putString(ConstantsAnalitycs.EVENT_PARAM_DEVICE, ConstantsAnalitycs.EVENT_PARAM_DEVICE_VALUE)
                    mFirebaseAnalytics.logEvent(ConstantsAnalitycs.EVENT_ADD_RESTAURANT_PRODUCT, b)
                }

                // This is the same extra that onCreate read into currentProduct.
                val product: ProductModel =
                    intent.extras[Constants.PARAM_CURRENT_RESTAURANT_PRODUCT] as ProductModel
                // The total sent is the same one shown in txt_total: quantity times base cost plus
                // quantity times the summed extras. The note is whatever the done button last
                // copied into the note row.
                AAShoppingCar.instance.addItems(
                    currentRestaurant,
                    currentQuantity,
                    product,
                    calculateNewTotal(product.cost, currentQuantity),
                    rowAditionalData.text.toString(),
                    aditionalProductsIds
                )

                // After adding, the screen closes back to the previous one.
                onBackPressed()
            }
        }

        // Tapping outside the overlay closes it without saving, so the typed text is not copied
        // into the note row.
        container_modal.setOnClickListener {
            hideSoftKeyboard()
            container_modal.visibility = View.GONE
            container_extra_data.visibility = View.GONE
            recycler_product_variables.visibility = View.VISIBLE
            container_add_product.visibility = View.VISIBLE
        }

        // Closing with done copies the typed text into the note row and redraws only that row,
        // using the position worked out before the rows were added.
        container_done.setOnClickListener {
            hideSoftKeyboard()
            container_modal.visibility = View.GONE
            container_extra_data.visibility = View.GONE
            recycler_product_variables.visibility = View.VISIBLE
            container_add_product.visibility = View.VISIBLE

            // The add button reads this field later, so a note is kept only if done is pressed.
            rowAditionalData.text = txt_extra_real_data.text.toString()
            adapter?.apply {
                notifyItemChanged(rowAditionalDataPosition)
            }
        }

        // Runs last, once the view and the ViewModel both exist.
        inicializeObservers()
    }

    private fun hideSoftKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is done.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager
                .hideSoftInputFromWindow(currentFocus!!
                .windowToken, 0)
        }
    }

    /**
     * Abrir el teclado sobre el elemento especificado.
     *
     * @param view
     */
    fun showSoftKeyboard(view: View) {
        // Focus is requested before showSoftInput because the input method targets the focused
        // view.
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        view.apply {
            requestFocus()
            inputMethodManager
                .showSoftInput(
                    view,
                    0
                )
        }
    }

    // The price label is always rebuilt from current state, never changed by small steps. For
    // example, cost 85.5, quantity 2 and extras 10 give "MXN 191.00".
    fun assignNewTotal(cost: Double, quantity: Int) {
        val newTotal: Double = calculateNewTotal(cost, quantity)
        txt_total.text = "MXN ${newTotal.format(2)}"
    }

    private fun calculateNewTotal(cost: Double, quantity: Int) : Double {
        // The extras are applied per unit: 85.5 × 2 + 2 × 10 = 191.0.
        return (cost * quantity) + (quantity * aditionalCostGlobal)
    }

    private fun inicializeObservers() {
        // The observer is tied to this activity's lifecycle and, as shown, only logs changes to
        // the cart items.
        viewModel.items().observe(this, Observer<List<ShoppingItemProductModel>> { shoppingItems ->
            Log.d("Cambio el listado de items en el carrito.")
        })
    }
}
