/*
 * Loads a restaurant's products from ServerAPI and flattens them into one list for display. The
 * list holds category title rows, each followed by that category's product rows, with scheduled
 * promotions placed first. The built list is posted to products. callSearchProduct then filters
 * whatever products currently holds, so a search has results only after a load has delivered.
 * createProduct converts each server product, with its variable groups, into a ProductModel.
 */
package com.solnodor.userarre.common.domain.restaurantsproducts

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.solnodor.userarre.common.models.AASession
import com.solnodor.userarre.common.models.Product
import com.solnodor.userarre.common.models.ProductModel
import com.solnodor.userarre.common.models.ProductsCategoriesCatalogModel
import com.solnodor.userarre.common.models.RestaurantsModel
import com.solnodor.userarre.common.models.SubProductVariablesGroupModel
import com.solnodor.userarre.common.models.SubProductVariablesItemModel
import com.solnodor.userarre.common.models.TitleProductModel
import com.solnodor.userarre.common.server.core.APIResponse
import com.solnodor.userarre.common.server.implementation.ServerAPI
import com.solnodor.userarre.common.server.response.ProductsResponse
import com.solnodor.userarre.common.utils.Utils
import com.solnodor.userarre.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RestaurantsProductsUseCaseImpl
constructor(
        private val server: ServerAPI,
        private val session: AASession
) : RestaurantsProductsUseCase
{

    // Last list built by callRetreiveAllProducts, the same one posted to products.
    private var items: List<Product> ?= null
    private var itemsSearch: List<Product> ?= null

    private val disposables = CompositeDisposable()

    // Load errors go here, not to products(); observe serverSession() for them.
    private val serverSession = MutableLiveData<APIResponse<Any>>()
    private val products = MutableLiveData<List<Product>>()
    private val productsSearchable = MutableLiveData<List<Product>>()

    override fun serverSession(): LiveData<APIResponse<Any>> = serverSession

    override fun products(): LiveData<List<Product>> = products

    override fun searchableProducts(): LiveData<List<Product>> = productsSearchable

    // If no load has delivered yet, or the list is empty, nothing is posted and earlier search
    // results stay.
    override fun callSearchProduct(query: String) {
        val currentProducts = products.value
        if(currentProducts != null && currentProducts.isNotEmpty()) {
            val newProducts: MutableList<Product> = ArrayList()
            for (product: Product in currentProducts) {
                // Title rows are skipped because only ProductModel rows are matched. Matching is a
                // case-insensitive substring test on the name or category description. Example:
                // "taco" matches "Tacos al pastor". An empty query matches every product.
                if (product is ProductModel) {
                    if (product.name.toLowerCase().contains(query.toLowerCase()) ||
                            product.productsCategoriesCatalog.description.toLowerCase().contains(query.toLowerCase())) {
                        newProducts.add(product)
                    }
                }
            }
            productsSearchable.postValue(newProducts)
        }
    }

    override fun callRetreiveAllProducts(restaurant: RestaurantsModel) {

        // Disposing the previous load first means a slower earlier response cannot overwrite the
        // list for a newly chosen restaurant.
        disposables.clear()
        disposables.add(server.getProducts(restaurant.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .subscribe({

                    // Promotions are listed first, the other categories follow sorted by name
                    val promotions = it.data["Promotions"]
                    // Promotions are removed here so they do not also appear as an ordinary
                    // category.
                    val allProducts = it.data.filterNot { product -> product.key == "Promotions" }

                    // Keys are compared as plain strings, so uppercase letters sort before
                    // lowercase. toMap keeps that sorted order.
                    val sortedProducts = allProducts.toList().sortedBy { product -> product.first }.toMap()

                    // Example: data {"Tacos":[a,b], "Bebidas":[c], "Promotions":[p]} with p's
                    // schedule enabled builds [Promociones, p, Bebidas, c, Tacos, a, b].
                    val groups = mutableListOf<Product>()

                    val promotionsTmp = mutableListOf<ProductModel>()
                    if(promotions != null){
                        for (promotion in promotions){
                            // Only promotions have their schedule checked. Regular category
                            // products are always included.
                            if(Utils.isScheduleEnabled(promotion.schedule)){
                                promotionsTmp.add(createProduct(promotion))
                            }
                        }
                    }

                    // A Promociones header is added only when at least one promotion survives the
                    // schedule check.
                    if(promotionsTmp.size>0){
                        groups.add(TitleProductModel(ProductsCategoriesCatalogModel(0,"Promociones")))
                        groups.addAll(promotionsTmp)
                    }
                    // Every category gets a header, even one whose product list is empty.
                    for (product in sortedProducts){
                        groups.add(TitleProductModel(ProductsCategoriesCatalogModel(
                                0,product.key)))

                        for (subproduct in product.value){
                            groups.add(createProduct(subproduct))
                        }
                    }

                    this@RestaurantsProductsUseCaseImpl.items = groups

                    products.postValue(items)

                }, {
                    Log.e("" + it.localizedMessage)

                    // products keeps its previous list when a load fails.
                    serverSession.postValue(APIResponse.error("Error al recibir la lista de productos del restaurnate", it))

                })
        )

    }

    // A null products_variables field yields a product with no variable groups.
    private fun createProduct(product: ProductsResponse): ProductModel {

        val subproducts = mutableListOf<SubProductVariablesGroupModel>()

        product.products_variables?.let {productsVariables ->
            for (productsVar in productsVariables) {
                val subproductsItems = mutableListOf<SubProductVariablesItemModel>()
                // Each option keeps its id, label and cost from the response.
                for (subItem in productsVar.subproducts_variables_items) {
                    subproductsItems.add(SubProductVariablesItemModel(subItem.products_variables_group_products_variables_id,
                            subItem.products_variables_group_products_variables_label,
                            subItem.products_variables_group_products_variables_cost))
                }
                subproducts.add(SubProductVariablesGroupModel(productsVar.subproducts_variables_id,
                        productsVar.subproducts_variables_name,
                        productsVar.subproducts_variables_is_required,
                        subproductsItems))
            }
        }
        // Required variable groups come first
        if(subproducts.size>1) {
            // sortByDescending is stable, so groups keep the server's order within the required
            // and within the optional ones.
            subproducts.sortByDescending {it.isRequired}
        }

        // The category comes from the flat catalog id and name fields of the response, and the
        // product id is converted to Long.
        return ProductModel(product.name,
                product.description,
                product.cost,
                ProductsCategoriesCatalogModel(product.restaurants_products_categories_catalog_id.toLong(),
                        product.restaurants_products_categories_catalog_name),
                product.image,
                product.id.toLong(),
                product.availables,
                subproducts)
    }
}
