/*
 * Public mutable fields carrying a customer's business id, customer id, name, email and phone
 * number.
 */
package com.jalrevo.module.api.customer.param;

public class CustomerParam {
    public String businessId;
    public Long customerId;
    public String firstName;
    public String lastName;;
    public String emailAddress;
    public String phoneNumber;
}
