/*
 * Declares an empty class with no fields or methods; its instances carry no data.
 */
package pritatec.zcoonet.com.pritatec.entity;

public class CreateNewsTipsBean {

}
