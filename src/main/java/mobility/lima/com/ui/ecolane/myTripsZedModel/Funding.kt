/*
 * Bundles the major and sponsor funding sources with a purpose; all three references are non-null.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

import mobility.lima.com.ui.ecolane.model.MajorFundingSource
import mobility.lima.com.ui.ecolane.model.Purpose

data class Funding(
    val majorFundingSource: MajorFundingSource,
    val purpose: Purpose,
    val sponsorFundingSource: SponsorFundingSource
)
