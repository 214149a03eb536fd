package Com.Integratedbiometrics.Ibscanultimate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The managed side of a listener implementor: each callback that its Java wrapper forwards is
 * raised as an event, named as the callback, with the sender (the wrapper) and the callback's
 * arguments, to every handler attached to it. An event with no handler is dropped.
 */
public abstract class ListenerImplementor
{
	public interface Handler
	{
		void handle (Object sender, Object... args);
	}

	private final Object sender;
	private final Map<String, List<Handler>> handlers = new HashMap<> ();

	protected ListenerImplementor (Object sender)
	{
		this.sender = sender;
	}

	public void addHandler (String event, Handler handler)
	{
		// A handler added twice runs twice. Handlers run in the order they were added.
		handlers.computeIfAbsent (event, name -> new ArrayList<> ()).add (handler);
	}

	protected void raise (String event, Object... args)
	{
		// An exception from one handler stops the rest and reaches the callback's caller.
		for (Handler handler : handlers.getOrDefault (event, List.of ()))
			handler.handle (sender, args);
	}
}
