/*
 * Turns Waze SDK messages into updates on a WazeService. msg.what indexes the service's message
 * types, and each type either logs, updates the service's distance, instruction, exit or lane
 * fields, or shuts the service down on disconnect. The service is held weakly, so messages that
 * arrive after it is collected are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.waze.sdk.WazeSDKManager;

import java.lang.ref.WeakReference;

public final class WazeMessageHandler extends Handler {

    private final WeakReference<WazeService> serviceRef;

    public WazeMessageHandler(WazeService wazeService) {
        serviceRef = new WeakReference<WazeService>(wazeService);
    }

    @Override
    public final void handleMessage(Message msg) {
        WazeService service = this.serviceRef.get();
        if (service != null) {
            // A what value outside the array bounds throws ArrayIndexOutOfBoundsException.
            WazeSDKManager.Waze_Message msgType = WazeService.messageTypes()[msg.what];
            // Cases are numbered by ordinal plus one, so ordinal 0 lands in case 1; ordinals from
            // 7 up fall to default and are logged as unknown.
            switch (msgType.ordinal() + 1) {
                default: {
                    WazeService.log("Unknown=" + msgType + " => " + msg);
                    break;
                }
                case 1: {
                    String connectionStatus = msg.getData().getString("STATUS");
                    // Any value other than "true" in any letter case, including a missing value,
                    // counts as disconnected.
                    boolean isConnected = Boolean.parseBoolean(connectionStatus);
                    WazeService.log("Conn=" + isConnected);
                    // On disconnect, distance and instruction are reset before onDisconnected
                    // runs, and then the service stops itself.
                    if (!isConnected) {
                        service.setDistance(WazeService.noDistance());
                        service.setInstruction(WazeService.WazeTransportDrivingDirection.NONE.ordinal());
                        WazeService.onDisconnected(service);
                        service.stopSelf();
                        break;
                    }
                    break;
                }
                case 2: {
                    // The ETA is only logged.
                    String eta = msg.getData().getString("ETA_MINUTES");
                    WazeService.log("ETA=" + eta);
                    break;
                }
                case 3: {
                    String instructionText = msg.getData().getString("INSTRUCTION");
                    int instruction;
                    try {
                        // A missing or non-numeric value throws NumberFormatException and is
                        // logged without changing the service.
                        instruction = Integer.parseInt(instructionText);
                        WazeService.log("Inst=" + instruction);
                        service.setInstruction(instruction);
                    } catch (NumberFormatException nfe) {
                        WazeService.log("Bad Inst=" + instructionText);
                    }
                    break;
                }
                case 4: {
                    String exitText = msg.getData().getString("INSTRUCTION_EXIT");
                    int exit;
                    try {
                        exit = Integer.parseInt(exitText);
                        WazeService.log("Exit=" + exit);
                        // The raw text is stored, not the parsed number; parsing only validates
                        // it.
                        service.exitInstruction = exitText;
                        service.updateBanner();

                    } catch (NumberFormatException nfe) {
                        WazeService.log("Bad Exit=" + exitText);
                    }
                    // Runs whether or not parsing succeeded.
                    Logger.warn("Transportation INSTRUCTION EXIT MSG : %s", exitText);
                    break;
                }
                case 5: {
                    String distanceMeters = msg.getData().getString("DISTANCE_METERS");

                    service.setDistance(distanceMeters);
                    WazeService.log("Distance: " + distanceMeters);

                    String distanceDisplay = msg.getData().getString("DISTANCE_DISPLAY");
                    service.distanceDisplay = distanceDisplay;
                    // This handler only sets imperialUnits to true and never sets it back to
                    // false.
                    boolean isMile = WazeService.isImperial(distanceDisplay);

                    if (isMile) {
                        service.imperialUnits = true;
                    }

                    // The banner refreshes after both distance fields are stored.
                    service.updateBanner();
                    break;
                }
                case 7: {
                    // A missing value parses as false.
                    Boolean leftLane = Boolean.valueOf(msg.getData().getString("LEFT_LANE"));
                    service.leftLane = leftLane.booleanValue();
                    WazeService.log("UKStyle: " + leftLane);
                    break;
                }
                // This message type is ignored.
                case 6: {
                    break;
                }
            }
        }
    }
}
