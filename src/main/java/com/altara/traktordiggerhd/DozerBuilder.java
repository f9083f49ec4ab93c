package com.altara.traktordiggerhd;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.andengine.c.c_2;

/**
 * This class creates instances of Dozers.
 */
public class DozerBuilder {
	//Owning game controller
	private myGameController controller;

	/**
	 * Start position is in pixels and is scaled by 1/32 into physics units, so 320 px becomes 10.
	 */
	private int startX;
	private int startY;

	//General physics values
	private final float scale = 0.03125f;
	
	//Box2D Body definitions, to be populated and re-populated
	private BodyDef bodyDef= new BodyDef();
	/**
	 * bodyDef and fixtureDef are shared. createCart keeps the DynamicBody type and 0.75 friction
	 * set by createChassis, so createChassis must run first.
	 */
	private FixtureDef fixtureDef = new FixtureDef();
	/**
	 * suspension and wheelOffsetY are already in physics units, not pixels.
	 */
	private float suspension = 0.3f;
	private float wheelOffsetY = 0.3f;
	/**
	 * Every vertex in both builders is shifted by centerOffset.
	 */
	private float centerOffset = 0f;

	//Body references
	private Body chassisBody;
	private Body wheelBody;

	//Sprite references
	private org.andengine.c.e.c chassisSprite;
	private org.andengine.c.e.c wheelSprite;

	//Create Chassis
	public Body createChassis() {

		//Setup default body def
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		// setup must have run first, or controller is null and the start coordinates are 0.
		bodyDef.position.x = startX * scale;
		bodyDef.position.y = startY * scale;

		//Create the default body
		chassisBody = controller.physicsWorld.a(bodyDef);

		//Setup default fixture def
		fixtureDef.density = 20f;
		fixtureDef.friction = 0.75f;

		PolygonShape chassisShape = new PolygonShape();
		// Box2D needs a convex polygon, listed counter-clockwise. This one is a 1 by 1 box whose
		// side points sit at x ±0.8125 and y 0.3125 (26 px and 10 px times 1/32).
		chassisShape.set(new Vector2[] {
				new Vector2(centerOffset - (16 * scale), centerOffset + (16 * scale)),
				new Vector2(centerOffset - (26 * scale), centerOffset + (10 * scale)),
				new Vector2(centerOffset - (16 * scale), centerOffset - (16 * scale)),
				new Vector2(centerOffset + (16 * scale), centerOffset - (16 * scale)),
				new Vector2(centerOffset + (26 * scale), centerOffset + (10 * scale)),
				new Vector2(centerOffset + (16 * scale), centerOffset + (16 * scale))
				});

		fixtureDef.shape = chassisShape;

		//Create fixture from def
		chassisBody.createFixture(fixtureDef);

		//Dispose of the chassis shape
		chassisShape.dispose();

		//Create the main player sprite
		final Vector2 chassisPos = chassisBody.getWorldCenter();
		chassisSprite = new org.andengine.c.e.c(chassisPos.x, chassisPos.y, controller.dozerTextureRegion, controller.getVertexBufferObjectManager());

		//Add it to the master sprite list for tracking
		controller.spriteList.add(chassisSprite);
		chassisSprite.a("dozer");
		// Calling this again replaces the controller's dozer sprite reference.
		controller.dozerSprite = chassisSprite;

		//Add the chassis sprite to the screen
		controller.scene.a((org.andengine.c.c.e) chassisSprite);

		//Connect the sprite to the body so it follows it
		controller.physicsWorld.a(new org.andengine.d.a.a.b(chassisSprite, chassisBody, true, true));

		//Add the sprite to the specified layer
		controller.scene.a(chassisSprite, 3);

		return chassisBody;
	}

	/**
	 * The cart is always full here; only the direction varies.
	 */
	public Body createCartFacing(Boolean facingRight){
		return createCart(facingRight, true);
	}

	//Create the cart
	public Body createCart(Boolean facingRight, Boolean full) {
		//Setup default body def
		bodyDef.position.x = startX * scale;
		// The cart sits 1.3 units below the chassis start. For example, startY 320 gives 10 - 1 -
		// 0.3 = 8.7.
		bodyDef.position.y = startY * scale - 1 - suspension;

		//Create the body
		wheelBody = controller.physicsWorld.a(bodyDef);

		//Setup default fixture def
		fixtureDef.density = 2f;

		// The cart density is a tenth of the chassis's (2 against 20). This first part is the left
		// side plate: x from -0.5 to -0.3, narrowing to -0.4 at the bottom, with y from 0.3 down
		// to -0.4.
		PolygonShape wheelShape1 = new PolygonShape();
		wheelShape1.set(new Vector2[] {
				new Vector2(centerOffset - 0.5f, centerOffset + wheelOffsetY),
				new Vector2(centerOffset - 0.5f, centerOffset - 0.7f + wheelOffsetY),
				new Vector2(centerOffset - 0.4f, centerOffset - 0.7f + wheelOffsetY),
				new Vector2(centerOffset - 0.3f, centerOffset + wheelOffsetY)
				});

		fixtureDef.shape = wheelShape1;
		wheelBody.createFixture(fixtureDef);
		// The shape can be disposed here because Box2D copies it into the fixture.
		wheelShape1.dispose();

		PolygonShape wheelShape2 = new PolygonShape();
		// A thin bar 0.8 wide and 0.08 tall (y 0.26 to 0.34) joins the two plates near their top.
		wheelShape2.set(new Vector2[] {
				new Vector2(centerOffset - 0.4f, centerOffset - 0.04f + wheelOffsetY),
				new Vector2(centerOffset + 0.4f, centerOffset - 0.04f + wheelOffsetY),
				new Vector2(centerOffset + 0.4f, centerOffset + 0.04f + wheelOffsetY),
				new Vector2(centerOffset - 0.4f, centerOffset + 0.04f + wheelOffsetY)
				});

		fixtureDef.shape = wheelShape2;
		wheelBody.createFixture(fixtureDef);
		wheelShape2.dispose();

		PolygonShape wheelShape3 = new PolygonShape();
		// This mirrors the left plate on the right side.
		wheelShape3.set(new Vector2[] {
				new Vector2(centerOffset + 0.3f, centerOffset + wheelOffsetY),
				new Vector2(centerOffset + 0.4f, centerOffset - 0.7f + wheelOffsetY),
				new Vector2(centerOffset + 0.5f, centerOffset - 0.7f + wheelOffsetY),
				new Vector2(centerOffset + 0.5f, centerOffset + wheelOffsetY)
				});

		fixtureDef.shape = wheelShape3;
		wheelBody.createFixture(fixtureDef);
		wheelShape3.dispose();

		//Create the cart sprite
		final Vector2 wheelPos = wheelBody.getWorldCenter();
		wheelSprite = new org.andengine.c.e.c(wheelPos.x, wheelPos.y, controller.cartTextureRegion, controller.getVertexBufferObjectManager());

		//Add to master list
		controller.spriteList.add(wheelSprite);
		
		//Connect the sprite to the body so it follows it
		controller.physicsWorld.a(new org.andengine.d.a.a.b(wheelSprite, wheelBody, true, true));

		//Add the sprite to the scene
		controller.scene.b((c_2)wheelSprite);

		controller.cartSprite = wheelSprite;

		// Define joint
		RevoluteJointDef jointDef = new RevoluteJointDef();
		// The anchor is the chassis center, so chassisBody must already exist.
		jointDef.initialize(chassisBody, wheelBody, chassisBody.getWorldCenter());
		jointDef.enableMotor = true;
		// A motor with speed 0 and maximum torque 20 acts as a brake: it resists the cart turning
		// against the chassis, up to that torque.
		jointDef.motorSpeed = 0;
		jointDef.maxMotorTorque = 20;

		// Add joint to world
		Joint joint = controller.physicsWorld.a(jointDef);
		// The joint is kept in controller.joints.
		controller.joints.add(joint);

		//Set the initial speed
		Vector2 linSpeed;
		// full picks the pair (10, 3), mirrored to (-10, 3) when facing left. A cart that is not
		// full gets (0, 0).
		if(full){
			if(facingRight){
				linSpeed = org.andengine.d.a.a.a.a.a(10f, 3f);
			}
			else{
				linSpeed = org.andengine.d.a.a.a.a.a(-10f, 3f);
			}
		}
		else{
			linSpeed = org.andengine.d.a.a.a.a.a(0f, 0f);
		}

		wheelBody.setLinearVelocity(linSpeed);

		org.andengine.d.a.a.a.a.a(linSpeed);
		
		return wheelBody;
	}

	/**
	 * This must be called before either create method; positions are in pixels.
	 */
	public void setup(myGameController pointer, int xPos, int yPos){
		controller = pointer;
		startX = xPos;
		startY = yPos;
	}

	/**
	 * Creates a full cart facing right.
	 */
	public Body createDefaultCart(){
		return createCart(true, true);
	}
}
