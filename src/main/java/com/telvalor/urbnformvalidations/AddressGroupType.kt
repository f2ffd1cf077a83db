/*
 * Eight address group labels, declared as plain constants without fields.
 */
package com.telvalor.urbnformvalidations

enum class AddressGroupType {
    Group1,
    Group2,
    Group3,
    Group4,
    Group5,
    Group6,
    Group7,
    Group8
}
