/*
 * Anything placed in a news list reports an integer itemType.
 */
package item

interface NewsListItem {
    val itemType: Int
}
