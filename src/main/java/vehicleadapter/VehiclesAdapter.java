/*
 * Takes all list behaviour from SkinItemAdapter. This subclass only passes the context and items
 * along with the two fixed strings vehicles and VEHICLE.
 */
package vehicleadapter;

import android.content.Context;

import com.zenmetor.happymoddance.skintool.SkinItemAdapter;

import java.util.ArrayList;

import model.SkinItem;

/**
 * The vehicles grid: a tap saves category "vehicles" and back from the description returns to this list.
 */
public class VehiclesAdapter extends SkinItemAdapter {
    public VehiclesAdapter(Context context, ArrayList<SkinItem> items) {
        super(context, items, "vehicles", "VEHICLE");
    }
}
