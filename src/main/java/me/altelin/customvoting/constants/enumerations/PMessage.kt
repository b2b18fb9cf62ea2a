/*
 * Fixed English texts for menu titles and item names; toString returns the text unchanged.
 */
package me.altelin.customvoting.constants.enumerations

enum class PMessage(private val message: String) {
    CRATE_INVENTORY_NAME_OVERVIEW("Crates"),
    CRATE_ITEM_NAME_CREATE("Create crate"),
    CRATE_ITEM_NAME_X("Crate #%s"),
    MILESTONE_INVENTORY_NAME_OVERVIEW("Milestones"),
    MILESTONE_ITEM_NAME_CREATE("Create milestone"),
    MILESTONE_ITEM_NAME_X("Milestone #%s"),
    PAGINATION_ITEM_NAME_NEXT("Next page"),
    PAGINATION_ITEM_NAME_PREVIOUS("Previous page");

    override fun toString() = message

    /**
     * Fills %s with value; for example, CRATE_ITEM_NAME_X.format(9) gives Crate #9.
     */
    fun format(value: Any) = message.format(value)
}
