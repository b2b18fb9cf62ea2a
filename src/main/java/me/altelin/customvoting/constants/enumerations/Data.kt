/*
 * Top-level data.yml keys that hold the numbered crate and milestone sections.
 */
package me.altelin.customvoting.constants.enumerations

enum class Data(val path: String) {
    VOTE_CRATES("vote_crates"),
    MILESTONES("milestones")
}
