/*
 * Collects plan fields through chained setters, each returning the same builder via apply, and
 * build() then checks them and assembles a SubscriptionPlan. Id, name, price and limits must be
 * set before build(); every other field falls back to its default. Features go into a set, so
 * adding one twice keeps a single entry, and a repeated metadata key overwrites the earlier value.
 */
package com.misavo.tips.domain.model

class SubscriptionPlanBuilder {
    private var id: String = ""
    private var name: String = ""
    private var description: String = ""
    /**
     * Stays null until price() is called, and build() rejects a plan without one; limits works the
     * same way.
     */
    private var price: Price? = null
    private var billingPeriod: BillingPeriod = BillingPeriod.MONTHLY
    private val features = mutableSetOf<PremiumFeature>()
    private var limits: SubscriptionLimits? = null
    private var isPopular: Boolean = false
    private var sortOrder: Int = 0
    private val metadata = mutableMapOf<String, String>()
    
    fun id(id: String) = apply { this.id = id }
    fun name(name: String) = apply { this.name = name }
    fun description(description: String) = apply { this.description = description }
    fun price(amount: Double, currency: String) = apply { 
        this.price = Price(amount, currency) 
    }
    fun billingPeriod(period: BillingPeriod) = apply { this.billingPeriod = period }
    fun addFeature(feature: PremiumFeature) = apply { features.add(feature) }
    fun limits(limits: SubscriptionLimits) = apply { this.limits = limits }
    fun isPopular(popular: Boolean) = apply { this.isPopular = popular }
    fun sortOrder(order: Int) = apply { this.sortOrder = order }
    fun addMetadata(key: String, value: String) = apply { metadata[key] = value }
    
    fun build(): SubscriptionPlan {
        // An empty string fails with IllegalArgumentException, so build() with no id() call throws
        // before the other checks run.
        require(id.isNotEmpty()) { "Subscription plan ID is required" }
        require(name.isNotEmpty()) { "Subscription plan name is required" }
        requireNotNull(price) { "Subscription plan price is required" }
        requireNotNull(limits) { "Subscription limits are required" }
        
        // The !! is needed because price and limits are mutable properties, which the
        // requireNotNull checks above cannot smart-cast; metadata is passed as a copy made by
        // toMap().
        return SubscriptionPlan(
            id = id,
            name = name,
            description = description,
            price = price!!,
            billingPeriod = billingPeriod,
            features = features,
            limits = limits!!,
            isPopular = isPopular,
            sortOrder = sortOrder,
            metadata = metadata.toMap()
        )
    }
}
