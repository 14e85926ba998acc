/*
 * Checks that four custom IM message types keep their fields through two paths: encode followed by
 * the byte[] constructor, and writeToParcel followed by CREATOR. Both paths are judged by
 * comparing encoded bytes, so a field that encode leaves out is never checked.
 */
package com.beldario.app.implugs;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

import io.rong.imlib.model.MessageContent;

@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {

    /**
     * Encodes once and uses those bytes as the reference. It then requires the same bytes after
     * decoding, and again after a parcel write and read.
     */
    private static <T extends MessageContent> void roundTrip(T message, Function<byte[], T> decoder, Parcelable.Creator<T> creator) {
        byte[] encoded = message.encode();
        assertArrayEquals(encoded, decoder.apply(encoded).encode());
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // The write left the position at the end of the data; without rewinding, CREATOR would
        // read nothing.
        parcel.setDataPosition(0);
        assertArrayEquals(encoded, creator.createFromParcel(parcel).encode());
        // Returns the parcel to the pool; it is not reached when an assertion above fails.
        parcel.recycle();
    }

    @Test
    public void everyCustomMessageSurvivesEncodeDecodeAndParcel() {
        // Every setter gets a distinct value, so a field dropped on either path changes the
        // encoded bytes and fails the comparison.
        OrderMessage order = new OrderMessage();
        order.setOrderon("DD1");
        order.setTitle("订单");
        order.setOrderType(2);
        order.setPrice(18.8);
        order.setContent("c");
        order.setSellerName("s");
        order.setBuyerName("b");
        order.setExtra("e");
        roundTrip(order, OrderMessage::new, OrderMessage.CREATOR);

        DeliveryMessage delivery = new DeliveryMessage();
        delivery.setOrderno("RD1");
        delivery.setRiderNmae("r");
        delivery.setSellerNmae("s");
        delivery.setOrderType(3);
        delivery.setStartDate("2024-01-01");
        delivery.setLastDate("2024-01-02");
        delivery.setContent("c");
        delivery.setExtra("e");
        roundTrip(delivery, DeliveryMessage::new, DeliveryMessage.CREATOR);

        // Integer and double fields such as num and totalprice are set too, so numeric encoding is
        // checked alongside text.
        PurchaseOrderMessage purchase = new PurchaseOrderMessage();
        purchase.setBuyon("B1");
        purchase.setTitle("t");
        purchase.setNum(5);
        purchase.setRemark("r");
        purchase.setName("n");
        purchase.setContent("c");
        roundTrip(purchase, PurchaseOrderMessage::new, PurchaseOrderMessage.CREATOR);

        QuotationMessage quotation = new QuotationMessage();
        quotation.setQuoton("Q1");
        quotation.setTitle("t");
        quotation.setName("n");
        quotation.setRemark("r");
        quotation.setContent("c");
        quotation.setNum(7);
        quotation.setTotalprice(99.5);
        roundTrip(quotation, QuotationMessage::new, QuotationMessage.CREATOR);
    }
}
