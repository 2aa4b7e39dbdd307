/*
 * Opens a one-shot MQTT connection to a broker at the given host on port 1883, publishes a ticket
 * payload to the beacon's /nfc topic, and can also publish a JSON summary to a mobile /verify
 * topic. The constructor stores the payload and topic, installs a logging callback and calls
 * connect at once, so creating an instance starts the network work. Control then moves through
 * async listeners: a successful connect publishes, the last delivery token triggers disconnect,
 * and disconnect or a failed connect leads to releaseClient. Connection and publish errors are
 * logged and reported through SmartService instead of being thrown to the caller.
 */
package mobility.lima.com.Seat;

import android.content.Context;
import android.util.Log;

import org.eclipse.paho.android.service.MqttAndroidClient;
import mobility.lima.com.bibo.SmartService;
import mobility.lima.com.utils.SharedPreference;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class MqttHelper {
    /**
     * Created once per instance in the constructor and used by the publish, disconnect and release
     * steps that run later in listeners.
     */
    public MqttAndroidClient mqttAndroidClient;
    Context contextMain;
    /**
     * A random eight-character UUID suffix gives each instance a distinct client id, so two
     * helpers do not share one broker session.
     */
    final String clientId = "iot_demo_app_" + UUID.randomUUID().toString().substring(0, 8);
    /**
     * Overwritten in the constructor with the beacon address plus /nfc; for example an address
     * AA:BB gives the topic AA:BB/nfc.
     */
    String subscriptionTopic = " ";
    String serverUri = "";
    final String username = "";
    final String password = "";
    /**
     * Ticket payload, published as the string's raw bytes once the connection succeeds.
     */
    String send = "";
    Integer totalTicketcount=0;

    /**
     * ip builds serverUri, totalTicket1 is the /nfc payload, an empty mobileTopic1 skips the JSON
     * message, totalTicket1Int goes into that JSON, and ticketCount is only stored in a field.
     */
    public MqttHelper(Context ctx, String beaconMacAddress, String totalTicket1, Integer ticketCount, final String ip, String mobileTopic1, Integer totalTicket1Int) {

        new SmartService().smartLog("MQTT connectComplete", "MQTT Helper started");
        contextMain = ctx;
        serverUri = "tcp://" + ip + ":1883";
            Log.d("nfctag",serverUri);
        subscriptionTopic = beaconMacAddress+"/nfc";
        send = totalTicket1;
        totalTicketcount = ticketCount;

        // MemoryPersistence keeps in-flight QoS state in memory only, so any unsent messages are
        // lost when the process ends.
        mqttAndroidClient = new MqttAndroidClient(ctx, serverUri, clientId, new MemoryPersistence());

        // This callback only logs events; a later setCallback call replaces it on the same client.
        mqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean b, String s) {

                new SmartService().smartLog("MQTT connectComplete", "connect Complete" + s);
            }

            @Override
            public void connectionLost(Throwable throwable) {
                try {
                    new SmartService().smartLog("MQTT connectionLost", "connection lost" + throwable.toString());
                }
                catch (Exception e){
                    new SmartService().smartLog("MQTT connectionLost", "connection lost");
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
                new SmartService().smartLog("MQTT messageArrived", "messageArrived" + mqttMessage.toString());
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                new SmartService().smartLog("MQTT deliveryComplete", "delivery completed");
            }
        });
        // Connecting starts before the constructor returns, so every field the listeners read must
        // already be set above this call.
        connect(subscriptionTopic, mobileTopic1,totalTicket1Int);
    }

    /**
     * Swaps the logging callback for the caller's own; events the client delivers before this call
     * go to the earlier callback.
     */
    public void setCallback(MqttCallbackExtended callback) {
        mqttAndroidClient.setCallback(callback);
    }

    /**
     * Connects asynchronously; everything after a successful connect, including both publishes and
     * the teardown, runs in the listener attached to the connect token.
     */
    private void connect(final String subscriptionTopic, String mobileTopic1, Integer totalTicket1Int) {
        new SmartService().smartLog("mangologz", "MQTT Start"+mobileTopic1);
        MqttAndroidClient client = mqttAndroidClient;

        // Apart from the credentials set next, the library's default connect options apply.
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("Android");
        options.setPassword("MQTT_PASSWORD".toCharArray());
        try {
            // connect returns a token at once; the work that follows success or failure runs in
            // the listener attached next.
            IMqttToken token = client.connect(options);
            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    new SmartService().smartLog("mangologz", "onSuccess");
                    String topic = serverUri;
                    // This check always passes, because the constructor builds the topic by string
                    // concatenation, which never yields null.
                    if (subscriptionTopic != null) {
                        // QoS 1 asks for at-least-once delivery, so the broker acknowledges it and
                        // a retry may deliver a duplicate; not retained, so later subscribers do
                        // not receive it.
                        MqttMessage message = new MqttMessage(send.getBytes());
                        message.setQos(1);
                        message.setRetained(false);
                        IMqttDeliveryToken sent = null;
                        try {
                            // On success sent holds the /nfc delivery token; if the mobile publish
                            // below also succeeds, it replaces this one.
                            sent = client.publish(subscriptionTopic, message);
                            new SmartService().smartLog("nfctag", "Message published" + message);
                            new SmartService().smartLog("blevalidcheck","online sent "+message);

                        } catch (MqttException e) {
                            e.printStackTrace();
                            try {
                                new SmartService().smartLog("blevalidcheck","online fail exception"+e.getMessage());
                                new SmartService().zigReport(contextMain,"mqtt publish exception"+e.getMessage());
                            } catch (Exception e1) {
                            }

                        }
                        catch (IllegalArgumentException e) {
                            new SmartService().smartLog("blevalidcheck","online fail illegal argument");
                            new SmartService().smartLog("nfctag failure" ," publish illegal argument exception");
                            try {
                                new SmartService().smartLog("blevalidcheck","online fail illegal argument");
                                new SmartService().zigReport(contextMain,"publish illegal argument exception"+e.getMessage());
                            } catch (Exception e1) {
                            }
                        }
                        // An empty mobileTopic1 skips the JSON message; the value must not be
                        // null, because equals is called on it.
                        if (!mobileTopic1.equals("")) {
                            try {
                                // The JSON joins values stored in shared preferences (user id,
                                // user name, pending and verified counts) with the ticket count
                                // passed in.
                                SharedPreference objSharedPreference=new SharedPreference(contextMain);
                                JSONObject objMobileTopic = new JSONObject();
                                objMobileTopic.put("userid", objSharedPreference.getValueInt("user_id"));
                                objMobileTopic.put("username", objSharedPreference.getValueString("user_name"));
                                objMobileTopic.put("ticketCount",totalTicket1Int);
                                objMobileTopic.put("pending", objSharedPreference.getValueInt("pendingIds"));
                                objMobileTopic.put("verified", objSharedPreference.getValueInt("verifiedIds"));
                                Log.d("mqtt obj",objMobileTopic.toString());

                                MqttMessage messageMobile = new MqttMessage(objMobileTopic.toString().getBytes());
                                messageMobile.setQos(1);
                                messageMobile.setRetained(false);
                                // Publishes to mobileTopic1 plus /verify; sent now points at this
                                // second delivery, so the teardown waits for it and not for the
                                // first.
                                sent = client.publish(mobileTopic1+"/verify", messageMobile);
                                new SmartService().smartLog("nfctag", "Message published 1" + message);

                            } catch (JSONException e) {

                            } catch (MqttException e) {
                                e.printStackTrace();
                                new SmartService().reReadyToConnectDevice(contextMain);
                                try {
                                    new SmartService().zigReport(contextMain, "mqtt publish exception" + e.getMessage());
                                } catch (Exception e1) {
                                }

                            } catch (IllegalArgumentException e) {
                                new SmartService().reReadyToConnectDevice(contextMain);
                            new SmartService().smartLog("nfctag failure" ," publish illegal argument exception");
                                try {
                                    new SmartService().zigReport(contextMain, "publish illegal argument exception" + e.getMessage());
                                } catch (Exception e1) {
                                }

                            }

                        }
                        // The service lets go of its connect wake lock on the thread that later reports
                        // the delivery; a disconnect before that would release the lock a second time.
                        if (sent == null) {
                            // No delivery token means nothing is still pending, so the client
                            // disconnects at once.
                            disconnect(client);
                        } else {
                            // Teardown waits for the delivery result, and success and failure both
                            // lead to the same disconnect.
                            sent.setActionCallback(new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken deliveryToken) {
                                    disconnect(client);
                                }

                                @Override
                                public void onFailure(IMqttToken deliveryToken, Throwable exception) {
                                    disconnect(client);
                                }
                            });
                        }

                    }
                }

                // A failed connect has no open connection to close, so it only releases the
                // client, then hands the failure to reReadyToConnectDevice and reports it.
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable e) {
                    new SmartService().smartLog("nfctag failure", "Client connection failed: " + e.getMessage());
                    releaseClient(client);
                    new SmartService().reReadyToConnectDevice(contextMain);

                    try {
                        new SmartService().zigReport(contextMain, "onfailureexception"+e.getMessage());
                    } catch (Exception e1) {
                    }

                }
            });
        } catch (MqttException e) {
            // Thrown synchronously by connect, so none of the listeners above run; the error is
            // logged, reported and handed to reReadyToConnectDevice.
            e.printStackTrace();
            new SmartService().smartLog("nfctag failure", "Client connection catch: " + e.getMessage());
            new SmartService().reReadyToConnectDevice(contextMain);
            try {
                new SmartService().zigReport(contextMain,"MqttException overall"+ e.getMessage());
            } catch (Exception e1) {
            }

        }
        catch (IllegalArgumentException e) {
            new SmartService().reReadyToConnectDevice(contextMain);
            new SmartService().smartLog("nfctag failure" ,"overall illegal argument exception");

            try {
                new SmartService().zigReport(contextMain,"overall illegal argument"+e.getMessage());
            } catch (Exception e1) {
            }

        }
    }

    /**
     * Disconnects asynchronously: both listener outcomes release the client, and a synchronous
     * MqttException releases it directly before reporting.
     */
    private void disconnect(MqttAndroidClient client) {
        try {
            client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken disconnectToken) {
                    releaseClient(client);
                }

                @Override
                public void onFailure(IMqttToken disconnectToken, Throwable exception) {
                    releaseClient(client);
                }
            });

        } catch (MqttException e) {
            e.printStackTrace();
            releaseClient(client);
            new SmartService().reReadyToConnectDevice(contextMain);
            try {
                new SmartService().zigReport(contextMain,"mqtt disconnect exception"+e.getMessage());
            } catch (Exception e1) {
            }

        }
        catch (IllegalArgumentException e) {
            new SmartService().smartLog("nfctag failure" ,"disconnect illegal argument exception");
            new SmartService().reReadyToConnectDevice(contextMain);

            try {
                new SmartService().zigReport(contextMain,"disconnect illegal argument exception"+e.getMessage());
            } catch (Exception e1) {
            }

        }
        // Logged right after the disconnect request is made, before its listener has run, so it
        // marks the request and not its completion.
        new SmartService().smartLog("nfctag", "client disconnected");
    }

    /**
     * Closes the client first, then unregisterResources detaches its receivers from the Android
     * context.
     */
    private void releaseClient(MqttAndroidClient c) {
        c.close();
        c.unregisterResources();
    }

    /**
     * Subscribes to the same /nfc topic at QoS 0; success and failure are only logged.
     */
    private void subscribeToTopic() {
        try {
            mqttAndroidClient.subscribe(subscriptionTopic, 0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.w("Mqtt", "Subscribed!");


                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.w("nfctag Mqtt failure", "Subscribed fail!");

                }
            });

        } catch (MqttException ex) {
            System.err.println("Exceptionst subscribing");
            ex.printStackTrace();
        }
    }



}
