/*
 * Holds the address-form validation settings read from JSON, a table of regex pattern strings plus
 * a set of field groups, and turns them into the field list for one address layout. addressFields
 * merges the shared default fields with one of eight groups and orders the result for display.
 * regexHelper looks up one pattern string by enum constant. Both methods only read the constructor
 * values, so they return the same result for the same loaded data.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddressValidations(
    val regex: AddressRegex,
    val addressGroups: AddressGroups
) : Serializable {

    /**
     * Eight fields are always added: first name, last name, country and phone number from
     * defaults, then address1, address2, city and region from the chosen group. address3, poBox
     * and postalCode are added only when the group sets them, so the list holds 8 to 11 entries.
     */
    fun addressFields(groupType: AddressGroupType): List<AddressField> {
        // The when is used as a value, so it must cover every enum constant; a new group type
        // without a branch here will not compile.
        val group: AddressGroup = when (groupType) {
            AddressGroupType.Group1 -> { addressGroups.group1 }
            AddressGroupType.Group2 -> { addressGroups.group2 }
            AddressGroupType.Group3 -> { addressGroups.group3 }
            AddressGroupType.Group4 -> { addressGroups.group4 }
            AddressGroupType.Group5 -> { addressGroups.group5 }
            AddressGroupType.Group6 -> { addressGroups.group6 }
            AddressGroupType.Group7 -> { addressGroups.group7 }
            AddressGroupType.Group8 -> { addressGroups.group8 }
        }

        return mutableListOf<AddressField>().apply {
            add(AddressField(AddressFieldKey.FirstName.key, addressGroups.defaults.firstName))
            add(AddressField(AddressFieldKey.LastName.key, addressGroups.defaults.lastName))
            add(AddressField(AddressFieldKey.Country.key, addressGroups.defaults.country))
            add(AddressField(AddressFieldKey.PhoneNumber.key, addressGroups.defaults.phoneNumber))

            add(AddressField(AddressFieldKey.Address1.key, group.address1))
            add(AddressField(AddressFieldKey.Address2.key, group.address2))
            add(AddressField(AddressFieldKey.City.key, group.city))

            add(AddressField(AddressFieldKey.Region.key, group.region))

            group.address3?.let { add(AddressField(AddressFieldKey.Address3.key, it)) }
            group.poBox?.let { add(AddressField(AddressFieldKey.PoBox.key, it)) }

            group.postalCode?.let { add(AddressField(AddressFieldKey.PostalCode.key, it)) }
            // sortBy is stable, so fields with equal displayOrder keep the insertion order above.
            // For example, if City and Region both have order 3, City stays before Region.
            if (size > 1)
                sortBy { it.validation.displayOrder }
        }
    }

    /**
     * Returns the raw pattern text without compiling it, and the exhaustive when ties each
     * RegexType constant to exactly one AddressRegex property.
     */
    fun regexHelper(type: RegexType): String {
        return when (type) {
            RegexType.diacriticAlphaNumeric -> { regex.diacriticAlphaNumeric }
            RegexType.phoneNumber -> { regex.phoneNumber }
            RegexType.chinaAlphaNumeric -> { regex.chinaAlphaNumeric }
            RegexType.numeric -> { regex.numeric }
            RegexType.alphaNumericWithSpace -> { regex.alphaNumericWithSpace }
            RegexType.city -> { regex.city }
            RegexType.postalCodeGroup2 -> { regex.postalCodeGroup2 }
            RegexType.postalCodeGroup3 -> { regex.postalCodeGroup3 }
            RegexType.postalCodeGroup4 -> { regex.postalCodeGroup4 }
        }
    }

    /**
     * The defaults and all eight groups are declared non-null, so addressFields reads whichever
     * group it picks without null checks.
     */
    @JsonClass(generateAdapter = true)
    data class AddressGroups(
        val defaults: DefaultFields,
        val group1: AddressGroup,
        val group2: AddressGroup,
        val group3: AddressGroup,
        val group4: AddressGroup,
        val group5: AddressGroup,
        val group6: AddressGroup,
        val group7: AddressGroup,
        val group8: AddressGroup
    ) : Serializable
}
